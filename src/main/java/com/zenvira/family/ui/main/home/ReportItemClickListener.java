/*
 * Handles the two actions on a report row. onShaichaClick opens ReportItem with that row's
 * ReportSC under the reportSC extra. onChakanClick opens HealthEvaluationActivityH5 with "url" set
 * to the server base plus the report's static page path. Both look up activity.reports by the
 * adapter position passed in.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;

import com.zenvira.family.model.ReportSC;
import com.zenvira.family.ui.healthfilemodule.healthEvaluation.HealthEvaluationActivityH5;

class ReportItemClickListener implements ReportAdapter.OnReportClickListener {
    final HealthEvaluationActivity activity;

    ReportItemClickListener(HealthEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShaichaClick(int position) {
        ReportSC reportSC = activity.reports.get(position);
        Intent intent = new Intent(activity, ReportItem.class);
        intent.putExtra("reportSC", reportSC);
        activity.startActivity(intent);
    }

    @Override
    public void onChakanClick(int position) {
        String url = "https://app-server.example" + activity.reports.get(position).getStaticPage();
        Intent intent = new Intent(activity, HealthEvaluationActivityH5.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

}
