/*
 * Finishes a message send: on success it fetches the new message and, for image sends, resets the
 * input and loading state. On any error it runs only the image cleanup.
 */
package com.zenvira.family.ui.talk;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendDialogCallback extends StatusResponseHandler {
    final ChatOnLineActivity activity;

    SendDialogCallback(ChatOnLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonType(new SendDialogType(this).getType(), result);
        // Only a data value of exactly "true" counts as success; any other value runs nothing
        // here.
        if ("true".equals(responseEntity.getData())) {

            // Called directly, so the new message loads even while canLoadMore is false.
            activity.loadNewDialogs();

            if (activity.sendType == 2) {
                activity.emotionFragment.resetEmotionBar();
                activity.imageUrls.clear();
                if(activity.loadingDialog!=null){
                    activity.loadingDialog.dismiss();
                }

            }

        }


    }


    @Override
    public void onRequestError(String text) {
        onSendFailed();
    }

    @Override
    public void onServerError(String text) {
        onSendFailed();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        onSendFailed();
    }

    /**
     * Text sends need no cleanup. Image sends drop the uploaded URLs so a later image send does
     * not reuse them, and hide the loading dialog.
     */
    private void onSendFailed() {
        if (activity.sendType == 2) {
            activity.imageUrls.clear();
            if (activity.loadingDialog != null) {
                activity.loadingDialog.dismiss();
            }
        }
    }
}
