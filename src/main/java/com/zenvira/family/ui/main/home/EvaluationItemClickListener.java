/*
 * Handles taps on the health evaluation grid. Without a loaded baby it only shows a snackbar.
 * Otherwise it records an enter event, clears the "option" preferences and starts HealthActivity
 * with the chosen item's TID, its remark as the evaluation name, and the baby.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;

import com.zenvira.family.model.HeathServicesInfo;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.medical.HealthActivity;
import com.zenvira.family.ui.medical.HealthServicesAdapter;

//健康测评区域item的点击监听器
class EvaluationItemClickListener implements HealthServicesAdapter.ItemClickCallback {
    final BabyProfileFragment homeFragment;

    EvaluationItemClickListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(int p) {
        // babyInfo stays null until BabyInfoListener stores a baby with non-null data.
        if (homeFragment.babyInfo == null) {
            Snackbar.make(homeFragment.scrollView, "暂无宝宝，请添加宝宝", Snackbar.LENGTH_SHORT).show();
        } else {
            UserPointRecorder.getInstance().setPoint("健康测评区域")
                    .setAction("进入")
                    .submit();
            SharedPreferences s = homeFragment.getActivity().getSharedPreferences("option", Context.MODE_PRIVATE);
            // Every entry in the "option" file is removed before a new evaluation starts; commit
            // writes it synchronously.
            s.edit().clear().commit();
            // p is a position in healthServices, the list HealthServicesListener appends to and
            // the adapter shows.
            HeathServicesInfo peizhiInfo = homeFragment.healthServices.get(p);
            int TId = peizhiInfo.getTID();
            String EvalName = peizhiInfo.getRemark();
            Intent intent = new Intent(homeFragment.getActivity(), HealthActivity.class);
            intent.putExtra("TId", TId);
            intent.putExtra("EvalName", EvalName);
            // This putExtra overload takes a Serializable or Parcelable, so BabyInfo must be one
            // of these for this line to compile.
            intent.putExtra("babyInfo", homeFragment.babyInfo);
            homeFragment.getActivity().startActivity(intent);
        }
    }
}
