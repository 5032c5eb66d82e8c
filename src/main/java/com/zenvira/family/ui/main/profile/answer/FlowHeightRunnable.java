/*
 * Sizes a flow-laid-out RecyclerView from its line count and shows or hides a related view. When
 * the layout manager reports at least one line, the list is clamped to 35dp and the view viewId
 * becomes visible. Otherwise that view is removed from layout.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.extremeChat.FlowLayoutManager;

class FlowHeightRunnable implements Runnable {
    final RateListActivity activity;
    final RecyclerView recyclerView;
    final int viewId;

    FlowHeightRunnable(RateListActivity rateListActivity, RecyclerView recyclerView, int viewId) {
        this.activity = rateListActivity;
        this.recyclerView = recyclerView;
        this.viewId = viewId;
    }

    @Override
    public void run() {
        FlowLayoutManager flowLayoutManager = (FlowLayoutManager) recyclerView.getLayoutManager();
        int line = flowLayoutManager.getLineCount();
        // The line count comes from FlowLayoutManager, so the RecyclerView must use that manager.
        // Zero lines hides the related view.
        if (line != 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            // 35dp is the same collapsed height that UnfoldToggleListener compares against, so its
            // first tap expands the list.
            params.height = EmotionHelper.dpToPx(activity, 35.0f);
            recyclerView.setLayoutParams(params);
            activity.findViewById(viewId).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(viewId).setVisibility(View.GONE);
        }
    }
}
