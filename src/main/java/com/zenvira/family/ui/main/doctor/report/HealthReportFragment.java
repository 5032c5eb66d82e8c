/*
 * Inflates the health report layout and gives its RecyclerView a vertical LinearLayoutManager. No
 * adapter is attached, so the list has no rows to lay out.
 */
package com.zenvira.family.ui.main.doctor.report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;

/**
 * 健康报告
 */

public class HealthReportFragment extends BaseFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_report, container, false);
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);

        // A RecyclerView lays out nothing until it has a layout manager; VERTICAL is also
        // LinearLayoutManager's default orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(null);
        return view;
    }
}
