/*
 * Shows pregnancy risk factors from a baby's record. onCreate makes a BabyHealthRiskListener tied
 * to this fragment. onCreateView inflates the layout, binds seven TextViews and sends a
 * PhoneGetBabyEmrInfo request for BabyFileActivity.babyId, the same request the other two
 * fragments send. The listener writes into the package-private view fields when the reply arrives,
 * which is why binding comes before the request.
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

public class BabyHealthRiskFragment extends BaseFragment {

    private StatusResponseHandler listener;
    TextView tomiscarriageText;
    TextView gestationalComplicationText;
    TextView infectionText;
    TextView drugExposureText;
    TextView harmfulExposureText;
    TextView abnormalOutcomeText;
    TextView otherText;

    public BabyHealthRiskFragment() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must exist before onCreateView, which passes it to the request as both listener
        // arguments.
        listener = new BabyHealthRiskListener(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(R.layout.fragment_file_three, viewgroup, false);
        tomiscarriageText = (TextView) view.findViewById(R.id.tv_three_liuchan);
        gestationalComplicationText = (TextView) view.findViewById(R.id.tv_three_renshen);
        infectionText = (TextView) view.findViewById(R.id.tv_three_ganran);
        drugExposureText = (TextView) view.findViewById(R.id.tv_three_yaowu);
        harmfulExposureText = (TextView) view.findViewById(R.id.tv_three_jcyhw);
        abnormalOutcomeText = (TextView) view.findViewById(R.id.tv_three_ycycs);
        otherText = (TextView) view.findViewById(R.id.tv_three_qita);
        // Called last, so every field the listener writes is already bound. Recreating the view
        // repeats the request.
        loadBabyEmrInfo();
        return view;
    }
    private void loadBabyEmrInfo() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "PhoneGetBabyEmrInfo");
        map.put("BabyID", BabyFileActivity.babyId);
        // babyId is read at send time, so BabyFileActivity must have set it before this view is
        // created.
        VolleyManager.getInstance().sendRequest("https://records-service.example/Mobile/Mobile.do", "babyfile",
                null, map, listener, listener);
    }
}
