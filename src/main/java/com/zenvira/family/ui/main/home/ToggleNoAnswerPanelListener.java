/*
 * Shows or hides NoAnswerActivity.supplementsView and swaps arrowView's image to match. isShown is
 * false when the view or any ancestor is not visible, so a hidden parent also leads to the VISIBLE
 * branch.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

import com.zenvira.family.R;

/**
 * 展开/折叠回答列表
 *
 */
class ToggleNoAnswerPanelListener implements View.OnClickListener {

    final NoAnswerActivity activity;

    ToggleNoAnswerPanelListener(NoAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.supplementsView.isShown()) {
            activity.supplementsView.setVisibility(View.GONE);
            activity.arrowView.setImageResource(R.mipmap.close_image);
        } else {
            activity.supplementsView.setVisibility(View.VISIBLE);
            activity.arrowView.setImageResource(R.mipmap.open_image);
        }
    }
}
