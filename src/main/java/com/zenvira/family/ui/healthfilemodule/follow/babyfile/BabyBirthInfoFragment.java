/*
 * Shows a baby's birth details. onCreate builds a BabyBirthInfoListener tied to this fragment.
 * onCreateView inflates the layout, stores five TextViews in package-private fields and then posts
 * a PhoneGetBabyEmrInfo request for the id in BabyFileActivity.babyId. The listener writes into
 * those fields when the reply arrives, so they are bound before the request goes out.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

public class BabyBirthInfoFragment extends BaseFragment {
    TextView gestationalAgeText;
    TextView birthHistoryText;
    TextView pregnancyModeText;
    TextView fetusCountText;
    TextView deliveryModeText;
    private StatusResponseHandler listener;

    public BabyBirthInfoFragment() {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created here, before onCreateView runs, so loadBirthInfo has a handler to pass to the
        // request.
        listener = new BabyBirthInfoListener(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.fragment_file_two, viewgroup, false);
        gestationalAgeText = (TextView) view.findViewById(R.id.tv_two_yunzhou);
        birthHistoryText = (TextView) view.findViewById(R.id.tv_two_taichan);
        pregnancyModeText = (TextView) view.findViewById(R.id.tv_two_shouyun);
        fetusCountText = (TextView) view.findViewById(R.id.tv_two_taishu);
        deliveryModeText = (TextView) view.findViewById(R.id.tv_two_fenmina);
        // Called only after every field is bound, so the fields are set before any reply to this
        // request reaches the listener; each new view sends a fresh request.
        loadBirthInfo();
        return view;
    }

    private void loadBirthInfo() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "PhoneGetBabyEmrInfo");
        map.put("BabyID", BabyFileActivity.babyId);
        // The same handler object fills both listener arguments. babyId is read when the request
        // is sent, so it must already be set.
        VolleyManager.getInstance().sendRequest("https://records-service.example/Mobile/Mobile.do", "babyfile",
                null, map, listener, listener);
    }
}
