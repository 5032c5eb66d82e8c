/*
 * Closes the report guide image shown over an empty list and shows the no-data text in its place.
 * It also stores isFirst_report = true in the isFirst preferences, so later empty loads skip the
 * guide.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class ReportEmptyGuideClickListener implements View.OnClickListener {
    final ReportListResponseListener parent;

    ReportEmptyGuideClickListener(ReportListResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View arg0) {
        parent.activity.guideImage.setVisibility(View.GONE);
        parent.activity.noDataText.setVisibility(View.VISIBLE);
        SharedPreferences.Editor editor = parent.activity.getSharedPreferences("isFirst", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFirst_report", true);
        editor.commit();
    }
}
