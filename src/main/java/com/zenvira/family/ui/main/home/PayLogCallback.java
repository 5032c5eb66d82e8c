/*
 * Handles the reply to a payment log request by decoding it with ResponseMessageType and logging
 * the message under the "Success_pay" tag. It changes no activity state, and request, server and
 * network errors arrive without handling.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class PayLogCallback extends StatusResponseHandler {

    final HomeSearchActivity activity;


    @Override
    public void onOperation(String response) {




        Type messageType = new ResponseMessageType().getType();
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(
                messageType, response);
        // Only the message field is read; the entity is raw, so any data payload is not decoded
        // into a model type.
        String messageCode = result.getMessage();
        Log.d("Success_pay",messageCode);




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

    PayLogCallback(final HomeSearchActivity homeSearchActivity){
        this.activity = homeSearchActivity;

    }


}
