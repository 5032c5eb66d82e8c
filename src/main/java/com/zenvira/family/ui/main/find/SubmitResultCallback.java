/*
 * Handles the delete request's reply for TzXqActivity. On the success message text, it closes
 * deletingDialog, sets result code 358 and finishes. Otherwise showFailure closes the dialog and
 * toasts the server's message. Request and server errors parse that message from the body, while
 * network errors toast a fixed text.
 */
package com.zenvira.family.ui.main.find;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SubmitResultCallback extends StatusResponseHandler {
    final TzXqActivity activity;

    SubmitResultCallback(TzXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity res = GsonUtil.getInstance().fromJsonType(new SubmitResultType(this).getType(),s);
        // Success is judged by exact message text, not by the status. Any other message is shown
        // to the user as the reason.
        if(res.getMessage().equals("成功!")){
            activity.deletingDialog.dismiss();
            activity.setResult(358);
            activity.finish();
        } else {
            showFailure(res.getMessage());
        }
    }

    private void showFailure(String message) {
        activity.deletingDialog.dismiss();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestError(String s) {
        showFailure(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s).getMessage());
    }

    @Override
    public void onServerError(String s) {
        showFailure(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s).getMessage());
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        showFailure("删除失败");
    }
}
