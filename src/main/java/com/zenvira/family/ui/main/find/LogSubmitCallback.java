/*
 * Handles the reply to a log submission from WriteLogActivity. The progress dialog is closed first
 * on every path. A status of 200 shows a success toast, pops the back stack and finishes the
 * activity. Any other status, or a request, server or network error, shows a retry toast. A null
 * entity shows a server-data toast.
 */
package com.zenvira.family.ui.main.find;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LogSubmitCallback extends StatusResponseHandler {
    final WriteLogActivity activity;

    LogSubmitCallback(WriteLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String s) {
        activity.progressDialog.dismiss();
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new LogSubmitType(this)
                .getType(), s);
        if (responseEntity == null) {
            activity.showToast("服务器数据错误");
            return;
        }
        // Only the status field decides success here; the message text is not read.
        if(responseEntity.getStatus() == 200) {
            activity.showToast("提交成功");
            activity.getFragmentManager().popBackStack();
            activity.finish();
        } else {
            activity.showToast("添加失败，请重试....");
        }
    }

    @Override
    public void onRequestError(String s) {
        activity.progressDialog.dismiss();
        activity.showToast("添加失败，请重试....");
    }

    @Override
    public void onServerError(String s) {
        activity.progressDialog.dismiss();
        activity.showToast("添加失败，请重试....");
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
        activity.showToast("添加失败，请重试....");
    }
}
