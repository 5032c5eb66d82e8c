/*
 * Volley status handler that decodes the reply as ResponseEntity<String> and checks whether its
 * data equals "true". Request, server and transport errors arrive here without any handling.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class BoolResultCallback extends StatusResponseHandler{

    final HomeSearchActivity activity;

    @Override
    public void onOperation(String response) {
        // The TypeToken subclass keeps the String type argument at runtime, so Gson can build
        // ResponseEntity<String>.
        Type type = new StringResponseType().getType();
        ResponseEntity<String> result = GsonUtil.getInstance().fromJsonType(
                type, response);
        if(result.getData().equals("true")){
        }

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

    BoolResultCallback(final HomeSearchActivity homeSearchActivity){
        this.activity = homeSearchActivity;

    }


}
