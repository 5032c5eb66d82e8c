/*
 * Parses the more-function list response, appends its entries to the activity's funcList and
 * refreshes the adapter. Each error path only dismisses the loading dialog, leaving the list
 * unchanged.
 */
package com.zenvira.family.ui.main.profile;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.MorefunInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class MorefunListCallback extends StatusResponseHandler {

    final MorefunctionActivity activity;

    MorefunListCallback(MorefunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String text) {
        ResponseEntity<List<MorefunInfo>> notes = GsonUtil.getInstance().fromJsonType(new MorefunListType(this).getType(), text);
        // On success the dialog is dismissed only when data is non-null. A null payload leaves
        // it showing.
        if (notes.getData() != null) {
            activity.loadingDialog.dismiss();
            // Entries are appended, so a repeated request without clearing funcList repeats them.
            activity.funcList.addAll(notes.getData());
            // The adapter must be notified after addAll so the grid redraws with the new entries.
            activity.adapter.notifyDataSetChanged();
            Log.d("list", "" + activity.funcList.size());
        }
    }

    @Override
    public void onRequestError(String text) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onServerError(String text) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
    }
}
