/*
 * Loads the doctor's question labels into the header of RateListActivity. A non-empty response
 * appends them to askTags and hotTags and shows the question section; an empty one hides that
 * section. Errors are ignored and leave the section as it was.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetDoctorLabelListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class LabelListCallback extends StatusResponseHandler {
    final RateListActivity activity;

    LabelListCallback(RateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<GetDoctorLabelListInfo>> data = GsonUtil.getInstance().
                fromJsonType(new LabelListTypeToken(this).getType(), result);
        if (data.getData() != null && data.getData().size() > 0) {
            activity.askTags.addAll(data.getData());
            activity.headerView.findViewById(R.id.relativelayout_ask).setVisibility(View.VISIBLE);
            activity.askRecycler.setVisibility(View.VISIBLE);
            // Copies all of askTags, including any entries that were there before this response.
            activity.hotTags.addAll(activity.askTags);
        } else {
            activity.headerView.findViewById(R.id.relativelayout_ask).setVisibility(View.GONE);
            activity.askRecycler.setVisibility(View.GONE);
        }
        activity.askTagAdapter.notifyDataSetChanged();
        // Runs on both branches, after the adapter has been notified, for the label list and its
        // unfold text id.
        activity.initUnfold(activity.askRecycler, R.id.unfold_ask);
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
