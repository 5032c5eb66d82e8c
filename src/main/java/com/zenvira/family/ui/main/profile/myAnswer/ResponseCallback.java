/*
 * Handles the Volley result of submitting an answer from UnReplyActivity, acting on that
 * activity's handler, toasts and progress layout. Every outcome sends empty message 7 to
 * activity.handler. Where a body arrives, it is parsed into a ResponseEntity, and the result
 * decides whether to show a message, close the activity, or both.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.BaseResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 提交回答的网络回调
 */
class ResponseCallback extends BaseResponseListener {
    final UnReplyActivity activity;

    ResponseCallback(UnReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Any Volley failure sends message 7 and shows the retry hint; the activity stays open.
        activity.handler.sendEmptyMessage(7);
        //-- 提交失败
        activity.showToast("弱网络下建议语音长度60秒内，请重试");
    }

    @Override
    public void onOperation(String s) {
        activity.handler.sendEmptyMessage(7);
        // A null parse result means the body could not be mapped, so the data-error toast is shown
        // and the activity stays open.
        ResponseEntity<?> responseEntity = GsonUtil.getInstance().fromJson(new ResponseEntityTypeToken(this).getType(), s);
        if (responseEntity == null) {
            //--弹框提示 数据错误
            activity.showToast("服务器数据错误");
            return;
        }
        // Only status 200 counts as success: the back stack is popped and the activity finished.
        // Any other status keeps the screen open with the retry hint.
        if (responseEntity.getStatus() == 200) {
            //--弹框提示 提交成功
            activity.showToast("提交成功");
            activity.getFragmentManager().popBackStack();
            activity.finish();
        } else {
            //-- 提交失败
            activity.showToast("弱网络下建议语音长度60秒内，请重试");
        }
    }

    @Override
    public void onRequestError(String error) {


        // Only sends message 7; no toast or finish happens in this case.
        activity.handler.sendEmptyMessage(7);
    }

    @Override
    public void onServerError(String error) {
        // When the error body parses, the upload layout is hidden (guarded by progressBar being
        // non-null), the server's message is shown and the activity finishes. Otherwise only a
        // data-error toast appears.
        ResponseEntity<?> responseEntity = GsonUtil.getInstance().fromJson(new ErrorResponseTypeToken(this).getType(), error);
        activity.handler.sendEmptyMessage(7);
        if (responseEntity != null) {
            //--关闭进度条
            if (activity.progressBar!=null){
                Log.d("=======","进度条隐藏");
                activity.uploadProgressLayout.setVisibility(View.GONE);
            }

            //--弹框提示
            activity.showToast(responseEntity.getMessage());
            activity.finish();
        } else {
            //--弹框提示 数据错误
            activity.showToast("服务器数据错误");
        }
    }
}
