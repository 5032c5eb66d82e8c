/*
 * Toggles the supplement view between shown and gone and swaps the arrow icon to match.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

import com.zenvira.family.R;

class ExpandToggleClickListener implements View.OnClickListener {

    final HotTipXqActivity activity;

    ExpandToggleClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isShown also requires every ancestor to be visible, so a hidden parent makes a click
        // expand the view instead of collapsing it.
        if (activity.supplementView.isShown()) {
            activity.supplementView.setVisibility(View.GONE);
            activity.arrowView.setImageResource(R.mipmap.close_image);
        } else {
            activity.supplementView.setVisibility(View.VISIBLE);
            activity.arrowView.setImageResource(R.mipmap.open_image);
        }
    }
}
