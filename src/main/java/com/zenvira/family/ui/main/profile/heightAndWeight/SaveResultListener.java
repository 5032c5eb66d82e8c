/*
 * Parses a save reply for BabyDataChartActivity; each outcome only shows a toast and changes no
 * other state.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Reports the outcome of a save request to the chart activity. A parsed result and each of the
 * three error callbacks show a toast.
 */
class SaveResultListener extends StatusResponseHandler {
    final BabyDataChartActivity activity;

    SaveResultListener(BabyDataChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "添加失败，请重试....", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperation(String result) {
        // The raw ResponseEntity type is enough because only the status code is read.
        ResponseEntity resultEntity = GsonUtil.getInstance().fromJsonType(new SaveResultTypeToken(this).getType(), result);
        // A reply that parses to null gets the same server-data toast as onServerError.
        if (resultEntity==null) {
            Toast.makeText(activity, "服务器数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only status 200 counts as saved; any other status shows the same failure toast as a
        // network or request error.
        if (resultEntity.getStatus()==200) {
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "添加失败，请重试....", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onRequestError(String result) {
        Toast.makeText(activity, "添加失败，请重试....", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String result) {
        Toast.makeText(activity, "服务器数据错误", Toast.LENGTH_SHORT).show();
    }
}
