/*
 * Loads the doctor's disease tags into the header of RateListActivity. A non-empty response
 * appends them to illnessTags and expertTags and shows the disease section; an empty one hides
 * that section. Errors are ignored and leave the section as it was.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetDoctorDiseasInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DiseaseListCallback extends StatusResponseHandler {
    final RateListActivity activity;

    DiseaseListCallback(RateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<GetDoctorDiseasInfo>> data = GsonUtil.getInstance().
                fromJsonType(new DiseaseListTypeToken(this).getType(), result);
        if (data.getData() != null && data.getData().size() > 0) {
            activity.illnessTags.addAll(data.getData());
            activity.headerView.findViewById(R.id.relative_ill).setVisibility(View.VISIBLE);
            activity.illnessRecycler.setVisibility(View.VISIBLE);
            // Copies all of illnessTags, including any entries that were there before this
            // response.
            activity.expertTags.addAll(activity.illnessTags);
        } else {
            activity.headerView.findViewById(R.id.relative_ill).setVisibility(View.GONE);
            activity.illnessRecycler.setVisibility(View.GONE);
        }
        activity.illnessTagAdapter.notifyDataSetChanged();
        // Runs on both branches, after the adapter has been notified, for the disease list and its
        // unfold text id.
        activity.initUnfold(activity.illnessRecycler, R.id.unfold_ill);
    }

    @Override
    public void onServerError(String result) {
    }

    @Override
    public void onRequestError(String result) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
