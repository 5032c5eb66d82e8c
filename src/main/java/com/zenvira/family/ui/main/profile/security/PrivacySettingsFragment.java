/*
 * Shows and edits the logged-in user's invisibility setting. onCreate reads the user id, creates
 * both response handlers and sends a GetPrivacy request. PrivacyLoadCallback then fills
 * privacyEntries and privacy and picks which button to show. Tapping the visible button swaps the
 * two buttons at once and sends an EditPrivacy request with the new state, and
 * InvisibilityUpdateCallback receives the reply. Which button is visible doubles as the state
 * display: the on button is visible when the state is 1.
 */
package com.zenvira.family.ui.main.profile.security;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.PrivacyEntity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivacySettingsFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Filled by PrivacyLoadCallback from the GetPrivacy reply.
     */
    List<PrivacyEntity> privacyEntries;
    Button offButton,onButton;
  /**
   * Last loaded privacy value, written by PrivacyLoadCallback; 0 until a reply arrives.
   */
  int privacy;
    private StatusResponseHandler updateCallback;
   /**
    * Package-visible so that PrivacyLoadCallback can reach it for Volley failures.
    */
   StatusResponseHandler loadCallback;
 private int privacyState;
    private int userId;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().findViewById(R.id.toolbar_back).setBackgroundColor(Color.parseColor("#ffffff"));
        EmotionHelper.applyWhiteTheme(getActivity());
        // Falls back to 0 when no loginUser is stored, and that 0 is then sent as the user id.
        int loginId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        userId = loginId;
        privacyEntries=new ArrayList<>();
        updateCallback=new InvisibilityUpdateCallback(this);
        loadCallback=new PrivacyLoadCallback(this);
        // 获取隐身状态
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetPrivacy");
        params.put("userid", ""+userId);
        // The same handler is passed as both the response listener and the error listener.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "pribacy", null, params, loadCallback, loadCallback);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_privacy_settings, container, false);
        offButton = (Button) view.findViewById(R.id.checkon_off);
        onButton = (Button) view.findViewById(R.id.checkon_on);
        offButton.setOnClickListener(this);
        onButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkon_off:
                // Example: with the off button showing, a tap shows the on button, sets
                // privacyState to 1 and sends PrivacyState "1". The UI changes before the server
                // answers.
                onButton.setVisibility(View.VISIBLE);
                offButton.setVisibility(View.GONE);
                privacyState=1;
                //修改隐身状态
                Map<String, String> params = new HashMap<>();
                params.put("ActionName", "EditPrivacy");
                params.put("UserID", ""+userId);
                params.put("PrivacyType","Privacy");
                params.put("PrivacyState",""+privacyState);
                VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "pribacy", null, params, updateCallback, updateCallback);
                break;
            case R.id.checkon_on:
                // Mirror of the case above: shows the off button and sends PrivacyState "0".
                onButton.setVisibility(View.GONE);
                offButton.setVisibility(View.VISIBLE);
                privacyState=0;
                //修改隐身状态
                Map<String, String> params2 = new HashMap<>();
                params2.put("ActionName", "EditPrivacy");
                params2.put("UserID", userId+"");
                params2.put("PrivacyType","Privacy");
                params2.put("PrivacyState",""+privacyState);
                VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "pribacy", null, params2, updateCallback, updateCallback);
                break;
            default:
                break;
        }
    }
}
