/*
 * Handles the photo upload response of FillInTheOrderActivity. It parses a list of strings, stores
 * them in imageList and submits the order.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class PhotoUploadCallback extends StatusResponseHandler {

    final FillInTheOrderActivity activity;

    PhotoUploadCallback(FillInTheOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new TagLoadTypeToken(this).getType();

        ResponseEntity<List<String>> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);

        // The dialog is dismissed before the data is checked, so an empty result also closes it.
        activity.uploadDialog.dismiss();

        // A null response, null data or an empty list keeps the old imageList and skips
        // submitOrder.
        if (responseEntity != null && responseEntity.getData() != null && responseEntity.getData().size() > 0) {
            // The list is replaced rather than appended, so a retry does not keep strings from an
            // earlier upload.
            activity.imageList.clear();
            activity.imageList.addAll(responseEntity.getData());
            activity.submitOrder();
        }
    }

    @Override
    public void onRequestError(String error) {
        activity.uploadDialog.dismiss();
    }

    @Override
    public void onServerError(String error) {

        // A server error closes the dialog without submitting. Request and transport errors close
        // it as well.
        activity.uploadDialog.dismiss();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.uploadDialog.dismiss();
    }
}
