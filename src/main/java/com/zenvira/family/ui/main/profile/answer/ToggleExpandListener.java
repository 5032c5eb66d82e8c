/*
 * Expands or collapses the disease tag list in the header of RateListActivity when its toggle is
 * tapped. The list switches between wrap-content height and a fixed 35dp, and the unfold text
 * changes to match.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.emotion.EmotionHelper;

class ToggleExpandListener implements View.OnClickListener {
    final RateListActivity activity;

    ToggleExpandListener(RateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // the list is collapsed when its height is exactly 35dp
        Boolean aBoolean = activity.illnessRecycler.getHeight() == EmotionHelper.dip2px(activity, 35);
        if (aBoolean) {
            // The cast requires the list's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)activity.illnessRecycler.getLayoutParams();
            layoutParams.height=LinearLayout.LayoutParams.WRAP_CONTENT;
            activity.illnessRecycler.setLayoutParams(layoutParams);
            TextView unfoldText = (TextView) activity.headerView.findViewById(R.id.unfold_ill);
            unfoldText.setText("收起");
        } else{
            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)activity.illnessRecycler.getLayoutParams();
            layoutParams.height=EmotionHelper.dip2px(activity, 35);
            activity.illnessRecycler.setLayoutParams(layoutParams);
            TextView unfoldText = (TextView) activity.headerView.findViewById(R.id.unfold_ill);
            unfoldText.setText("展开");}
    }
}
