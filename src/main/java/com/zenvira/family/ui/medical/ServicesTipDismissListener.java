/*
 * Hides the services tip view on tap and stores true under "isFirst" in the "isFirst" preferences;
 * commit writes the flag synchronously before the handler returns.
 */
package com.zenvira.family.ui.medical;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ServicesTipDismissListener implements View.OnClickListener {

    private final HealthServicesActivity activity;

    ServicesTipDismissListener(HealthServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.tipView.setVisibility(View.GONE);
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("isFirst", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFirst", true);
        editor.commit();
    }
}
