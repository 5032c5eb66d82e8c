/*
 * Shows a paged list of doctors for the logged-in user and fetches more pages as the list is
 * scrolled to its end. Two helpers in this package share its state. The response listener appends
 * each page, advances pageIndex and records totalCount, while the scroll listener reads these
 * values and canLoadMore to decide when to call loadDoctorList again. onCreate must run before
 * onCreateView, because the adapter and listener it builds are attached there.
 */
package com.zenvira.family.ui.main.profile.doctor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.doctorevaluation.DoctorItem;
import com.zenvira.family.ui.main.profile.doctorevaluation.NewEvaluationAdapter;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorEvaluationFragment extends BaseFragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private int userId;

    LinearLayoutManager layoutManager ;
    List<DoctorItem> doctorList;
    /**
     * Starts false. It is set true after every reply or error and false just before a
     * scroll-triggered load, so scrolling cannot start a second page request until the current one
     * answers.
     */
    boolean canLoadMore;
    StatusResponseHandler listener;
    NewEvaluationAdapter adapter;
    /**
     * Total rows the server reports; while the list holds fewer, scrolling may fetch more.
     */
    int totalCount = 0 ;
    /**
     * 1-based page to request next. The listener increments it after each successful page, so
     * requests go 1, then 2, then 3.
     */
    int  pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }

        doctorList = new ArrayList<>();
        adapter = new NewEvaluationAdapter(getActivity(),doctorList);
        adapter.setOnItemClickListener(this);
        listener = new DoctorListResponseListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_doctor_evalution, container, false);
        SystemSetting setting = (SystemSetting)StorageManager.getInstance().get("System_Setting");
        this.userId = setting.getValue("loginUser",0);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_ecalution);
        layoutManager =new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new DoctorScrollListener(this));
        // The first page is requested directly, without checking canLoadMore or totalCount.
        loadDoctorList();
        return v;
    }


    @Override
    public void onClick(View v) {

    }

    final void loadDoctorList(){
        Map<String, String> request = new HashMap<>();
        request.put("ActionName", "QueryAskOnline");
        request.put("UserID", userId + "");
        request.put("PageIndex", pageIndex + "");

        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "aGetDoctorList", null, request, this.listener, listener);
    }
}
