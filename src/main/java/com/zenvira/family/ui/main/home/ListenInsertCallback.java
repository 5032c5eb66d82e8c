/*
 * Handles the server reply to the listen-record insert. It decodes the reply as a raw
 * ResponseEntity and logs its message, changing no activity state. Request, server and network
 * errors arrive without handling.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class ListenInsertCallback extends StatusResponseHandler{

    final HomeSearchActivity activity;


    @Override
    public void onOperation(String response) {
        Type resultType = new ListenInsertResponseType().getType();
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(
                resultType, response);
        // Appending "" turns a null message into the text "null", so the log call always gets a
        // string.
        Log.d("偷听插入",result.getMessage()+"");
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

    ListenInsertCallback(final HomeSearchActivity homeSearchActivity){
        this.activity = homeSearchActivity;

    }


}
