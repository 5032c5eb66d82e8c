/*
 * Click handler for the guide overlay when records exist: it only hides the guide, since the grid
 * is already visible, and saves the same seen flag as GuideConfirmListener.
 */
package com.zenvira.family.ui.healthfilemodule.healthEvaluation;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

//隐藏图片
class GuideHideListener implements View.OnClickListener {

    final RecordsResponseListener parent;

    GuideHideListener(RecordsResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.guideView.setVisibility(View.GONE);
        SharedPreferences.Editor editor = parent.fragment.getActivity().
                getSharedPreferences("isFirst", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFirst_report", true);
        editor.commit();
    }
}
