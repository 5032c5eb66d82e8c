/*
 * Shows a baby's health schemes as a timeline loaded by two chained requests. onCreate reads the
 * user id and builds the shared list and its adapter. onCreateView attaches the adapter and calls
 * loadBabyProfile; BabyProfileListener then calls loadHealthScheme with the baby id.
 * HealthSchemeListener refills healthSchemes and notifies the adapter, which is why the list and
 * the adapter are package-private.
 */
package com.zenvira.family.ui.main.doctor.scheme;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.healthScheme.HealthSchemeInfo;
import com.zenvira.family.ui.main.doctor.SubActivity;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthSchemeFragment extends BaseFragment {

    private int userId;

    List<HealthSchemeInfo> healthSchemes;
    HealthSchemeAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SubActivity) getActivity()).getSupportActionBar().setTitle("健康方案");

        // getArguments must be non-null here; getInt returns 0 when "user Id" is absent.
        Bundle bundle = getArguments();
        userId = bundle.getInt("user Id");

        // The list is created once and handed to the adapter, so the listeners must change it in
        // place and never replace it.
        healthSchemes = new ArrayList<>();
        adapter = new HealthSchemeAdapter(healthSchemes, new HealthSchemeClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_scheme, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // Runs on every view creation, so returning from the detail screen through the back stack
        // sends both requests again.
        loadBabyProfile();
        return view;
    }

    private void loadBabyProfile() {
        BabyProfileListener listener = new BabyProfileListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesInfo");
        params.put("userID", userId + "");
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "babyProfile", null, params, listener, listener);
    }

    final void loadHealthScheme(int babyID) {
        HealthSchemeListener listener = new HealthSchemeListener(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "QueryHealthyMain");
        params.put("BabyID", babyID + "");
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "login", null, params, listener, listener);
    }
}
