/*
 * Shows and edits the user's message privacy switch, drawn as two buttons with only one visible at
 * a time. onCreate styles the status bar and toolbar, reads the login user id and sends the
 * GetPrivacy query. That query's callback fills privacyList and sets privacyState and the buttons.
 * Tapping the visible button swaps the buttons at once and sends EditPrivacy with the opposite
 * state. The update callback only reports the outcome in a toast and does not change the buttons.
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

public class PrivacySettingFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Holds the privacy records that the query callback appends.
     */
    List<PrivacyEntity> privacyList;
    Button offButton;
    Button onButton;
    /**
     * Package-visible because the query callback reaches it through the fragment.
     */
    StatusResponseHandler queryCallback;
    private StatusResponseHandler updateCallback;
    private int userId;
    /**
     * The state sent with the latest update request, where 1 means on and 0 means off.
     */
    private int pendingState;
    /**
     * The state read from the query, where 0 shows offButton and 1 shows onButton.
     */
    int privacyState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EmotionHelper.setTranslucentStatusBar(getActivity());
        // The toolbar is looked up in the hosting activity's layout, not in this fragment's, and
        // its background is painted white.
        getActivity().findViewById(R.id.toolbar_back).setBackgroundColor(Color.parseColor("#ffffff"));
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // Falls back to user id 0 when no login user is stored.
        userId = setting.getValue("loginUser",0);
        privacyList = new ArrayList<>();
        updateCallback = new PrivacyUpdateCallback(this);
        queryCallback = new PrivacyQueryCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetPrivacy");
        params.put("userid", "" + userId);
        // The query is sent from onCreate, before onCreateView creates the buttons that its
        // callback changes.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "pribacy", null, params, queryCallback, queryCallback);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_my_message, container, false);

        offButton = (Button) contentView.findViewById(R.id.checkon_off);
        onButton = (Button) contentView.findViewById(R.id.checkon_on);
        offButton.setOnClickListener(this);
        onButton.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkon_off: {
                // The off button is showing, so a tap turns privacy on, and the buttons swap
                // before the server replies.
                onButton.setVisibility(View.VISIBLE);
                offButton.setVisibility(View.GONE);
                pendingState = 1;//1为开启
                Map<String, String> params = new HashMap<>();
                params.put("ActionName", "EditPrivacy");
                params.put("UserID", userId + "");
                params.put("PrivacyType", "Message");
                params.put("PrivacyState", pendingState+"");
                VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "pribacy", null, params, updateCallback, updateCallback);
                break;
            }
            case R.id.checkon_on: {
                // The on button is showing, so a tap turns privacy off, and the buttons swap
                // before the server replies.
                onButton.setVisibility(View.GONE);
                offButton.setVisibility(View.VISIBLE);
                pendingState=0;//0为关闭
                Map<String, String> params = new HashMap<>();
                params.put("ActionName", "EditPrivacy");
                params.put("UserID", userId + "");
                params.put("PrivacyType", "Message");
                params.put("PrivacyState", pendingState + "");
                VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "pribacy", null, params, updateCallback, updateCallback);
                break;
            }

        }
    }
}
