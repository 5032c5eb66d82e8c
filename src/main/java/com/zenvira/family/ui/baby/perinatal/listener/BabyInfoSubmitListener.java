package com.zenvira.family.ui.baby.perinatal.listener;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.ui.baby.perinatal.BabyStepFragment;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 宝宝档案分步页面的请求回调：持有发起请求的页面，页面销毁时 detach。
 * 出错时关闭加载对话框并提示服务器返回的信息。
 */
public abstract class BabyInfoSubmitListener extends StatusResponseHandler {

    private BabyStepFragment host;

    public BabyInfoSubmitListener(BabyStepFragment host) {
        this.host = host;
    }

    public BabyStepFragment getHost() {
        return host;
    }

    public void detach() {
        host = null;
    }

    protected void dismissDialog() {
        if (host != null && host.getActivity() != null) {
            ProgressDialog dialog = host.getLoadingDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onRequestError(String resResult) {
        dismissDialog();
        ResponseEntity response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, resResult);
        if (response != null && response.getMessage() != null) {
            Toast.makeText(FamilyApplication.getInstance(), response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerError(String resResult) {
        onRequestError(resResult);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        dismissDialog();
        Toast.makeText(FamilyApplication.getInstance(), "无法正常连接服务器，请检查您的网络", Toast.LENGTH_SHORT).show();
    }
}
