/*
 * Toggles a label's status on click, from 1 to 2 and from any other value to 1. It then redraws
 * only that row, which switches between the pink and white backgrounds.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.zenvira.family.model.GetRapidlyLabelListInfo;

class LabelToggleListener implements LabelAdapter.OnLabelClickListener {

    final EvaluateActivity activity;

    LabelToggleListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(int position) {
        int status = activity.currentLabels.get(position).getStatus();
        activity.currentLabels.get(position).setStatus(status == 1 ? 2 : 1);
        activity.tagAdapter.notifyItemChanged(position);
    }
}
