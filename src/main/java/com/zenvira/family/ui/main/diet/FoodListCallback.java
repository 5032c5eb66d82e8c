/*
 * Handles a food list query for the activity's search panel. Every outcome first dismisses the
 * progress dialog. A parsed response with data then replaces searchResults, shows
 * searchResultLayout and refreshes its adapter. A response without data shows a long toast instead
 * and leaves the earlier results in place. Server, request and network errors only dismiss the
 * dialog.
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

class FoodListCallback extends StatusResponseHandler {
    final DietManagerActivity2 activity;

    FoodListCallback(DietManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        // The dialog is dismissed before parsing, so it closes even when the body cannot be parsed
        // and the response is null.
        activity.progressDialog.dismiss();
        ResponseEntity<List<Food>> response = GsonUtil.getInstance().fromJsonType(new FoodListToken(this).getType(), result);
        if (response != null) {
            if (response.getData() != null) {
                activity.searchResults.clear();
                activity.searchResultLayout.setVisibility(View.VISIBLE);
                activity.searchResults.addAll(response.getData());
                activity.searchResultAdapter.notifyDataSetChanged();
            } else if(response.getData() == null){
                Toast.makeText(activity,"未查询到食物结果哦~",Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onServerError(String result) {
        activity.progressDialog.dismiss();

    }

    @Override
    public void onRequestError(String result) {
        activity.progressDialog.dismiss();

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
    }
}
