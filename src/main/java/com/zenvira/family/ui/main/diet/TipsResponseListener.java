/*
 * Handles the GetBabyFoodTips response for DietManagerActivity. It parses the JSON into a Guide2
 * entity, writes the tip text and appends the guide quantities to the activity's list, then
 * refreshes the adapter. The three error callbacks are empty, so a failure leaves the page as it
 * was.
 */
package com.zenvira.family.ui.main.diet;

import com.android.volley.VolleyError;
import com.zenvira.family.model.Guide2;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class TipsResponseListener extends StatusResponseHandler {

    final DietManagerActivity activity;

    TipsResponseListener(DietManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String statusMessage) {
        ResponseEntity<Guide2> responseEntity = GsonUtil.getInstance().fromJsonType(new GuideResponseType(this).getType(), statusMessage);
        if (responseEntity != null) {
            if (responseEntity.getData() != null) {
                // Each literal backslash-n pair becomes eight spaces followed by a real line
                // break. Only the start of the text gets the eight leading spaces added below.
                String str = responseEntity.getData().getGuide3().getTIPS().replace("\\n", "        \n");
                activity.tipText.setText("        "+str);
                activity.guideQuantities.addAll(responseEntity.getData().getGuideQuantityses());
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onRequestError(String statusCode) {

    }

    @Override
    public void onServerError(String message) {

    }
}
