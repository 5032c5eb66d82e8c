/*
 * Handles a send-message reply by toggling the history hint in FamilyDoctorChatActivity. The fixed
 * success message hides and clears the hint; any other message with non-null data shows a
 * pull-down prompt. All error callbacks are empty, so failures leave the hint unchanged.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendMessageCallback extends StatusResponseHandler {
    final FamilyDoctorChatActivity activity;

    SendMessageCallback(FamilyDoctorChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String message) {
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new SendMessageType(this).getType(), data);
        // Null data leaves the hint as it was, whatever the message.
        if (result.getData()!=null){
            if (result.getMessage().equals("增加成功")){
                activity.historyText.setVisibility(View.GONE);
                activity.historyText.setText("");
            }else {
                activity.historyText.setVisibility(View.VISIBLE);
                activity.historyText.setText("下拉获取历史消息");
            }
        }

    }

    @Override
    public void onServerError(String code) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
