/*
 * Handles the reply to inserting a pay order before a listen. The reply is decoded as a raw
 * ResponseEntity, and the activity's pay dialog is shown only when the message is exactly "成功!".
 * Errors arrive without handling, so no dialog appears in those cases.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class ListenPayCallback extends StatusResponseHandler{

    final HomeSearchActivity activity;

    @Override
    public void onOperation(String response) {
        Type resultType = new ListenPayResponseType().getType();
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(
                resultType, response);
        String message = result.getMessage();

        // This is an exact string match: any other text, even with different punctuation, leaves
        // the dialog closed.
        if(message.equals("成功!")){
            activity.showPayDialog();
        }
        Log.d("偷听支付前插入",message+"");
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }

    ListenPayCallback(final HomeSearchActivity homeSearchActivity){
        this.activity = homeSearchActivity;

    }


}
