/*
 * Expands or collapses the activity's askRecycler when tapped and switches the unfold label's text
 * to match.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.emotion.EmotionHelper;

class UnfoldToggleListener implements View.OnClickListener {
    final RateListActivity activity;

    UnfoldToggleListener(RateListActivity rateListActivity) {
        this.activity = rateListActivity;
    }

    @Override
    public void onClick(View v) {
        int defaultHeight = EmotionHelper.dpToPx(activity, 35.0f);
        // A measured height equal to 35dp in pixels counts as collapsed. For example, at density 3
        // a height of 105 px expands the list, and any other height is set back to 105 px.
        Boolean collapsed = activity.askRecycler.getHeight() == defaultHeight;
        if (collapsed) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.askRecycler.getLayoutParams();
            // WRAP_CONTENT lets the flow layout show every line instead of just the first row.
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            activity.askRecycler.setLayoutParams(params);
            ((TextView) activity.headerView.findViewById(R.id.unfold_ask)).setText("收起");
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.askRecycler.getLayoutParams();
            params.height = EmotionHelper.dpToPx(activity, 35.0f);
            activity.askRecycler.setLayoutParams(params);
            ((TextView) activity.headerView.findViewById(R.id.unfold_ask)).setText("展开");
        }
    }
}
