/*
 * Shows health-evaluation tables in a two-column grid with pull-to-refresh and load-more paging.
 * The package-private fields services, pageIndex, swipeLayout, adapter and loadingDialog are the
 * state shared with the listener classes, which receive this fragment in their constructors.
 * loadServices posts a paged request, and its response handler appends results to services and
 * stops the loading UI.
 */
package com.zenvira.family.ui.medical;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.model.HeathServicesInfo;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthEvaluationFragment extends Fragment {

    List<HeathServicesInfo> services;
    int pageIndex = 1;
    SwipeToLoadLayout swipeLayout;
    HealthServicesAdapter adapter;
    private RecyclerView recyclerView;
    private StatusResponseHandler listener;
    Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_helth_evaluation, container, false);
        loadingDialog = DialogUtil.createProgressDialog(getContext(), "正在玩命加载,请稍等...");
        loadingDialog.show();
        // The list is created before the first request and before the adapter wraps it; the
        // refresh and response listeners clear and append this same instance.
        services = new ArrayList<>();
        // The response handler reads adapter, swipeLayout and loadingDialog, so all of them must
        // be assigned before a response is delivered.
        loadServices(pageIndex);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(manager);
        adapter = new HealthServicesAdapter(getContext(), services);
        recyclerView.setAdapter(adapter);
        SharedPreferences isFirst = getActivity().getSharedPreferences("isFirst", getContext().MODE_PRIVATE);
        boolean First = isFirst.getBoolean("isFirst", false);
        adapter.setItemClickCallback(new HealthEvalItemClickListener(this));
        swipeLayout.setOnRefreshListener(new HealthEvalRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new HealthEvalLoadMoreListener(this));
        return rootView;
    }

    private View rootView;

    final void loadServices(int pageIndex) {
        // Each call builds a new handler and overwrites listener; the page goes as a string, e.g.
        // page 3 is sent as "3".
        listener = new HealthEvalResponseListener(this);
        Map<String, String> params = new HashMap();
        params.put("ActionName", "GetEvalTables");
        params.put("PageIndex", pageIndex + "");
        VolleyManager.getInstance().sendRequest("https://health.example/Mobile/Mobile.do", "aGetDoctorList", null, params, listener, listener);
    }

}
