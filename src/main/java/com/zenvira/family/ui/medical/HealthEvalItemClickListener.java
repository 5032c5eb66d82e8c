/*
 * Handles a tap on a health-evaluation grid item. It wipes the "option" preferences, then opens
 * HealthActivity with the tapped entry's TID and remark as extras.
 */
package com.zenvira.family.ui.medical;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zenvira.family.model.HeathServicesInfo;

class HealthEvalItemClickListener implements HealthServicesAdapter.ItemClickCallback {

    private final HealthEvaluationFragment fragment;

    HealthEvalItemClickListener(HealthEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int p) {
        SharedPreferences option = fragment.getActivity().getSharedPreferences("option", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = option.edit();
        //先清空
        edit.clear().commit();
        // p is the adapter position, used directly as an index into the fragment's shared services
        // list, so it must be below services.size().
        HeathServicesInfo heathServicesInfo = fragment.services.get(p);
        int TID = heathServicesInfo.getTID();
        String remark = heathServicesInfo.getRemark();
        Intent intent = new Intent(fragment.getActivity(), HealthActivity.class);
        intent.putExtra("TId", TID);
        intent.putExtra("EvalName", remark);
        fragment.getActivity().startActivity(intent);
    }
}
