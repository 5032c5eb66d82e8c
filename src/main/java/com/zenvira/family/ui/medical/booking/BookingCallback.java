/*
 * Turns the outcome of the booking request into the status text on the booking result page. Every
 * network, server and request error shows the failure text, while a normal reply is parsed and
 * judged by its message.
 */
package com.zenvira.family.ui.medical.booking;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

 class  BookingCallback extends StatusResponseHandler {

    final BookingSuccessFragment fragment;

     BookingCallback(BookingSuccessFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.statusView.setText("预约失败");
    }

    @Override
    public void onServerError(String errorMsg) {
        fragment.statusView.setText("预约失败");
    }

     @Override
    public void onRequestError(String errorMsg) {
        fragment.statusView.setText("预约失败");
    }

    @Override
    public void onOperation(String json){

        // The token's type is ResponseEntity, which GsonUtil uses to parse the reply JSON.
        Type type = new ResponseTypeToken(this).getType();
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(type,json);

        String s=responseEntity.getMessage();
        Log.e("s", s + "");
        // Only an exact match of the success message counts; a null or any other message falls to
        // the failure text.
        if ("预约成功".equals(s)){
            fragment.statusView.setText("您已预约成功");
        }else {
            fragment.statusView.setText("预约失败");
        }

    }

}
