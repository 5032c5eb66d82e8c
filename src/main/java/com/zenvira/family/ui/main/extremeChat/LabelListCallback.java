/*
 * Loads evaluation labels for EvaluateActivity and splits them by type: type 1 goes to
 * fiveStarLabels, type 2 to lowStarLabels, and any other type to neither. The displayed
 * currentLabels list is then reset to the type 1 labels and the adapter redrawn.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetRapidlyLabelListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class LabelListCallback extends StatusResponseHandler {

    final EvaluateActivity activity;

    LabelListCallback(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new LabelListTypeToken(this).getType();

        ResponseEntity<List<GetRapidlyLabelListInfo>> listResponse = GsonUtil.getInstance().fromJsonType(type, json);

        // New data is appended, so labels already in currentLabels are sorted too.
        if (listResponse.getData() != null) activity.currentLabels.addAll(listResponse.getData());

        for (int i = 0; i < activity.currentLabels.size(); i++) {
            if (activity.currentLabels.get(i).getType() == 1) {
                activity.fiveStarLabels.add(activity.currentLabels.get(i));
            }
        }

        for (int j = 0; j < activity.currentLabels.size(); j++) {
            if (activity.currentLabels.get(j).getType() == 2) {
                activity.lowStarLabels.add(activity.currentLabels.get(j));
            }
        }

        // For example, types 1, 2, 1, 3 put two labels in fiveStarLabels and one in lowStarLabels,
        // leaving currentLabels with the two type 1 labels.
        activity.currentLabels.clear();

        activity.currentLabels.addAll(activity.fiveStarLabels);

        activity.tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onServerError(String error) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
