/*
 * Takes the server's answer to the photo upload and continues the image send. Errors hide the
 * loading dialog that onActivityResult showed.
 */
package com.zenvira.family.ui.talk;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class UploadCallback extends StatusResponseHandler {

    final ChatOnLineActivity activity;

    UploadCallback(ChatOnLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {

        ResponseEntity<List<String>> responseEntity = GsonUtil.getInstance().fromJsonType(new UploadResponseType(this).getType(), result);
        // An empty or missing list sends nothing and leaves the loading dialog showing.
        if (responseEntity.getData() != null && responseEntity.getData() != null && responseEntity.getData().size() > 0) {

            activity.imageUrls.addAll(responseEntity.getData());
            // Only the first URL in imageUrls is sent, with empty text.
            activity.sendDialog(2, "");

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
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingDialog.dismiss();
    }
}
