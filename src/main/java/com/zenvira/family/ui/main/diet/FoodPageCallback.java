/*
 * Fills the food analysis panel from a ResponseEntity of Food. Any parsed response first clears
 * analysisFoods. A 200 status swaps analysisLayout1 for analysisLayout2 and refreshes
 * analysisAdapter, and any other status shows the server's message in a long toast. The error
 * callbacks do nothing.
 */
package com.zenvira.family.ui.main.diet;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.Food;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class FoodPageCallback extends StatusResponseHandler {
    final DietManagerActivity2 activity;

    FoodPageCallback(DietManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<Food>> response = GsonUtil.getInstance().fromJsonType(new FoodPageToken(this).getType(), result);
        if (response != null) {
            // Clearing comes before the status check, so on a non-200 status the list also ends up
            // empty.
            activity.analysisFoods.clear();
            if (response.getStatus() == 200) {
                activity.analysisLayout1.setVisibility(View.GONE);
                activity.analysisLayout2.setVisibility(View.VISIBLE);
                // On status 200 the data list may be null; it is added only when present.
                if (response.getData() != null) {
                    activity.analysisFoods.addAll(response.getData());
                }
                // This is called even when the data was null, so the visible list matches the
                // cleared one.
                activity.analysisAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity,response.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onServerError(String result) { }

    @Override
    public void onRequestError(String result) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
