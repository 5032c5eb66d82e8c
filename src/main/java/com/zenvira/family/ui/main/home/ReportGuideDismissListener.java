/*
 * Hides the report guide image shown over a non-empty list and saves isFirst_report = true in the
 * isFirst preferences, so ReportListResponseListener stops showing the guide.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ReportGuideDismissListener implements View.OnClickListener {
    final ReportListResponseListener parent;

    ReportGuideDismissListener(ReportListResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View arg0) {
        parent.activity.guideImage.setVisibility(View.GONE);
        SharedPreferences.Editor editor = parent.activity.getSharedPreferences("isFirst", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFirst_report", true);
        editor.commit();
    }
}
