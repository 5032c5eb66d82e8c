/*
 * Handles a check made before payment. It parses the reply through ResultCheckTypeToken and opens
 * the activity's pay dialog only when the message equals "成功!". Any other message, and every error
 * callback, leaves the dialog closed.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ResultCheckListener extends StatusResponseHandler {
    ResultCheckListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<Integer> orderNo = GsonUtil.getInstance().fromJsonType(new ResultCheckTypeToken(this).getType(), response);
        String msg = orderNo.getMessage();
        // equals is called on the message, so the reply must carry one; the data value itself is
        // never read here.
        if(msg.equals("成功!")){
            activity.showPayDialog();
        }
        Log.d("偷听支付前插入",""+msg );
    }

    @Override
    public void onRequestError(String code) {

    }

    @Override
    public void onServerError(String code) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    private final DocXqActivity activity;
}
