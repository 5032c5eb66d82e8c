/*
 * Handles the reply that lists the user's saved foods. The JSON is parsed into a ResponseEntity of
 * Food, the activity's userFoods list is refilled and its adapter refreshed, and the food analysis
 * is requested only when data arrived. The error callbacks do nothing, so the list keeps its old
 * contents when a request fails.
 */
package com.zenvira.family.ui.main.diet;

import com.android.volley.VolleyError;
import com.zenvira.family.model.Food;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class FoodCollectionCallback extends StatusResponseHandler {
    final DietManagerActivity2 activity;

    FoodCollectionCallback(DietManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<Food>> response = GsonUtil.getInstance().fromJsonType(new FoodCollectionToken(this).getType(), result);
        if (response != null) {
            // Clearing happens before the status check, so a non-200 status or null data leaves
            // the list empty.
            activity.userFoods.clear();
            if (response.getStatus() == 200) {
                if (response.getData() != null) {
                    activity.userFoods.addAll(response.getData());
                    activity.userFoodAdapter.notifyDataSetChanged();
                    activity.loadFoodAnalysis();
                }
            }
            activity.userFoodAdapter.notifyDataSetChanged();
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
