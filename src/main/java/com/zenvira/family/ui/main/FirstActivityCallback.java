/*
 * Handles the reply to MainActivity's first-activity request. On success it parses the JSON into a
 * list of activity entries. When at least one entry is present, it shows the activity banner,
 * loads that entry's icon into the banner image with Glide and stores its H5 link on the activity.
 * Error replies are parsed but change nothing on screen, and network errors go to the base
 * handler's message routine.
 */
package com.zenvira.family.ui.main;

import android.view.View;

import com.bumptech.glide.Glide;
import com.android.volley.VolleyError;
import com.zenvira.family.model.getFirstActivity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class FirstActivityCallback extends StatusResponseHandler {

    final MainActivity owner;

    FirstActivityCallback(MainActivity owner) {

        this.owner = owner;
    }

    @Override
    public void onOperation(String response) {

        // The type token carries the full generic type, so Gson builds a ResponseEntity holding a
        // typed list instead of raw maps.
        ResponseEntity<List<getFirstActivity>> responseEntity = GsonUtil.getInstance().fromJsonType(new FirstActivityTypeToken(this).getType(), response);
        if (responseEntity.getData() != null && responseEntity.getData().size() != 0) {
            owner.activityContainer.setVisibility(View.VISIBLE);
            // Only the first entry is used; any further entries in the list are ignored.
            Glide.with(owner)
                    .load(responseEntity.getData().get(0).getIconUrl())
                    .into(owner.hdtkImage);
            owner.h5Url = responseEntity.getData().get(0).getH5Url();
        }
    }

    @Override
    public void onRequestError(String response) {

        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
    }

    @Override
    public void onServerError(String response) {

        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        getErrorResponseMessage(volleyError);
    }
}
