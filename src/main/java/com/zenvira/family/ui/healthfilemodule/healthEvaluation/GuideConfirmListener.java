/*
 * Click handler for the first-time guide overlay shown when no records came back: it hides the
 * guide, reveals the empty-list message and saves the seen flag.
 */
package com.zenvira.family.ui.healthfilemodule.healthEvaluation;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class GuideConfirmListener implements View.OnClickListener {

    final RecordsResponseListener parent;

    GuideConfirmListener(RecordsResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.guideView.setVisibility(View.GONE);
        parent.fragment.emptyView.setVisibility(View.VISIBLE);
        SharedPreferences.Editor editor = parent.fragment.getActivity().
                getSharedPreferences("isFirst", Context.MODE_PRIVATE).edit();
        // Setting this to true makes RecordsResponseListener skip the guide on later loads; commit
        // writes it synchronously.
        editor.putBoolean("isFirst_report", true);
        editor.commit();
    }
}
