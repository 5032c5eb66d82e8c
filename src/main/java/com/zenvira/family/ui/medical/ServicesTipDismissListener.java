package com.zenvira.family.ui.medical;

import android.content.SharedPreferences;
import android.view.View;

class ServicesTipDismissListener implements View.OnClickListener {

    private final HealthServicesActivity activity;

    ServicesTipDismissListener(HealthServicesActivity paramHealthServicesActivity) {
        this.activity = paramHealthServicesActivity;
    }

    @Override
    public void onClick(View paramView) {
        // Hides the tip and stores isFirst = true in the private "isFirst" file. commit() writes
        // before returning.
        this.activity.tipView.setVisibility(View.GONE);
        SharedPreferences.Editor localEditor = this.activity.getSharedPreferences("isFirst", 0).edit();
        localEditor.putBoolean("isFirst", true);
        localEditor.commit();
    }
}
