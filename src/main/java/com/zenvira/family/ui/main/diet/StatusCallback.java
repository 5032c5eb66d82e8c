/*
 * Handles a status-only reply. A 200 status hides the search panel and reloads the user's foods.
 * Any other status, or a server error, shows the message from the body in a long toast. Request
 * and network errors are ignored.
 */
package com.zenvira.family.ui.main.diet;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StatusCallback extends StatusResponseHandler {
    final DietManagerActivity2 activity;

    StatusCallback(DietManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        // Only the status and the message are read from this raw ResponseEntity.
        ResponseEntity response = GsonUtil.getInstance().fromJsonType(new StatusToken(this).getType(), result);
        if (response != null) {
            if (response.getStatus() == 200) {
                activity.searchResultLayout.setVisibility(View.GONE);
                activity.loadUserFoods();
            } else {
                Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onServerError(String result) {
        // Server error bodies are parsed with the same envelope, so the message is taken from it.
        // An unparsable body shows nothing.
        ResponseEntity error = GsonUtil.getInstance().fromJsonType(new ServerErrorToken(this).getType(), result);
        if (error != null) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestError(String result) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
