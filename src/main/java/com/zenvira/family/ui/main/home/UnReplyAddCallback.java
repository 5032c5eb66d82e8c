/*
 * Handles the reply to an add request sent from UnReplyTextActivity. Network errors and normal
 * responses both first post message 7 to the activity's uiHandler. A body with status 200 then
 * closes the screen with result code 2, while other statuses and network errors show a retry
 * toast. Server errors show their message in a Snackbar.
 */
package com.zenvira.family.ui.main.home;

import android.support.design.widget.Snackbar;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UnReplyAddCallback extends StatusResponseHandler {

    final UnReplyTextActivity activity;

    UnReplyAddCallback(UnReplyTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.uiHandler.sendEmptyMessage(7);
        activity.showToast("添加失败，请重试....");
    }

    @Override
    public void onOperation(String response) {
        activity.uiHandler.sendEmptyMessage(7);
        ResponseEntity successEntity = GsonUtil.getInstance()
                .fromJsonType(new AddResponseType(this).getType(), response);
        // A null parse result is reported as bad server data, and handling stops here.
        if (successEntity == null) {
            activity.showToast("服务器数据错误");
            return;
        }
        // setResult(2) runs before finish() so the caller receives result code 2.
        if (successEntity.getStatus() == 200) {
            activity.showToast("提交成功");
            activity.getFragmentManager().popBackStack();
            activity.setResult(2);
            activity.finish();
        } else {
            activity.showToast("添加失败，请重试....");
        }
    }

    @Override
    public void onRequestError(String message) {
    }

    @Override
    public void onServerError(String message) {
        ResponseEntity entity = GsonUtil.getInstance()
                .fromJsonType(new AddServerErrorType(this).getType(), message);
        // When the error body cannot be parsed, nothing is shown.
        if (entity != null) {
            Snackbar.make(activity.findViewById(R.id.rootView), entity.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }


}
