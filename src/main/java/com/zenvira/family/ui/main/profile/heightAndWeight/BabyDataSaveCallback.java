/*
 * Handles the server reply to a baby data save made from BabyDataChartActivity by showing a toast
 * on that activity. The reply is parsed with the type from BabyDataSaveResponseType. Status 200
 * counts as saved. Any other status, a request error or a Volley error shows the add-failed toast,
 * and a reply that cannot be parsed or a server error shows the server-data toast.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class BabyDataSaveCallback extends StatusResponseHandler {
    BabyDataSaveCallback(BabyDataChartActivity activity) {
        this.activity = activity;
    }

    final BabyDataChartActivity activity;

    @Override
    public void onOperation(String response) {
        Type type = new BabyDataSaveResponseType(this).getType();
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(type, response);
        // A null entity means the reply could not be parsed, so the method returns before
        // getStatus is read.
        if (entity == null) {
            Toast.makeText(activity, "服务器数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (entity.getStatus() == 200) {
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "添加失败，请重试....", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRequestError(String message) {
        Toast.makeText(activity, "添加失败，请重试....", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String message) {
        Toast.makeText(activity, "服务器数据错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "添加失败，请重试....", Toast.LENGTH_SHORT).show();
    }
}
