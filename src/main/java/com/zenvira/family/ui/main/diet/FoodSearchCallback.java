/*
 * Handles a keyword search for the activity's search panel. A parsed response with data replaces
 * searchResults, shows searchResultLayout and refreshes searchResultAdapter. A parsed response
 * with null data shows a long toast and keeps the earlier results. An unparsable body and every
 * error callback do nothing, and no progress dialog is touched.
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

class FoodSearchCallback extends StatusResponseHandler {
    final DietManagerActivity2 activity;

    FoodSearchCallback(DietManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<Food>> response = GsonUtil.getInstance().fromJsonType(new FoodSearchListToken(this).getType(), result);
        if (response != null) {
            if (response.getData() != null) {
                activity.searchResults.clear();
                activity.searchResultLayout.setVisibility(View.VISIBLE);
                // An empty but non-null list still counts as data, so it empties the panel without
                // a toast.
                activity.searchResults.addAll(response.getData());
                activity.searchResultAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(activity, "没有相应搜索结果哦~", Toast.LENGTH_LONG).show();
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
