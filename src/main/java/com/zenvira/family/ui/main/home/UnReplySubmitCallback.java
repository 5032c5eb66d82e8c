/*
 * Handles the reply to a submit request from UnReplyTextActivity, like the add callback but
 * without the uiHandler message. A status-200 body shows a success toast, pops the fragment back
 * stack and finishes with result code 2. Network errors and other statuses show a failure toast,
 * and a server-error body that parses is shown in a Snackbar on rootView.
 */
package com.zenvira.family.ui.main.home;

import android.support.design.widget.Snackbar;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 提交结果回调
 */
class UnReplySubmitCallback extends StatusResponseHandler {

    final UnReplyTextActivity activity;

    UnReplySubmitCallback(UnReplyTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.showToast("提交失败");
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity successEntity = GsonUtil.getInstance()
                .fromJsonType(new SubmitResponseType(this).getType(), response);
        // An unparsable response shows an error message. Statuses other than 200 show a failure
        // message.
        if (successEntity == null) {
            activity.showToast("服务器数据错误");
            return;
        }
        if (successEntity.getStatus() == 200) {
            activity.showToast("提交成功");
            activity.getFragmentManager().popBackStack();
            // Result code 2 is set before finish() so that it reaches the calling activity.
            activity.setResult(2);
            activity.finish();
        } else {
            activity.showToast("提交失败");
        }
    }

    @Override
    public void onRequestError(String message) {
    }

    @Override
    public void onServerError(String message) {
        ResponseEntity entity = GsonUtil.getInstance()
                .fromJsonType(new SubmitServerErrorType(this).getType(), message);
        // A server-error body that fails to parse is dropped without any feedback.
        if (entity != null) {
            Snackbar.make(activity.findViewById(R.id.rootView), entity.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }


}
