/*
 * Makes the disease tags a single toggle filter for the comment list. The tapped tag flips between
 * status 1 and 2 and every other tag is set to 2. diseaseName then follows the tapped tag, and
 * comments reload from page 1.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.zenvira.family.model.GetDoctorDiseasInfo;
import com.zenvira.family.ui.main.TagListAdapter;

class DiseaseItemClickListener implements TagListAdapter.TagClickCallback {
    final RateListActivity activity;

    DiseaseItemClickListener(RateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagClick(int position) {
        GetDoctorDiseasInfo disease = (GetDoctorDiseasInfo) activity.illnessTags.get(position);
        for (int i = 0; i < activity.illnessTags.size(); i++) {
            if (i == position) {
                int itemStatus = disease.getStatus();
                // Tapping a tag at status 1 sets it to 2 and clears diseaseName. Tapping it again
                // sets it back to 1 and filters by its disease name.
                disease.setStatus(itemStatus == 1 ? 2 : 1);
                if (itemStatus == 1) {
                    activity.diseaseName = "";
                } else {
                    activity.diseaseName = disease.getDiseaseName();
                }
            } else {
                ((GetDoctorDiseasInfo) activity.illnessTags.get(i)).setStatus(2);
            }
        }

        activity.illnessTagAdapter.notifyDataSetChanged();
        activity.comments.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.loadComments(activity.pageIndex);
    }
}
