/*
 * Makes the question labels a single toggle filter for the comment list. The tapped label flips
 * between status 1 and 2 and every other label is set to 2. label then follows the tapped one, and
 * comments reload from page 1.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.zenvira.family.model.GetDoctorLabelListInfo;
import com.zenvira.family.ui.main.TagListAdapter;

class LabelItemClickListener implements TagListAdapter.TagClickCallback {
    final RateListActivity activity;

    LabelItemClickListener(RateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(int position) {
        GetDoctorLabelListInfo label = (GetDoctorLabelListInfo) activity.askTags.get(position);
        for (int i = 0; i < activity.askTags.size(); i++) {
            if (i == position) {
                int itemStatus = label.getStatus();
                label.setStatus(itemStatus == 1 ? 2 : 1);
                if (itemStatus == 1) {
                    activity.label = "";
                } else {
                    // The filter is kept as the decimal string of the label id, so id 12 becomes
                    // "12". An empty string means no label filter.
                    activity.label = Integer.toString(label.getLabel_ID());
                }
            } else {
                ((GetDoctorLabelListInfo) activity.askTags.get(i)).setStatus(2);
            }
        }
        activity.askTagAdapter.notifyDataSetChanged();
        activity.comments.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.loadComments(activity.pageIndex);
    }
}
