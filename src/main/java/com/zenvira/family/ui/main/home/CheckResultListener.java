/*
 * Response handler that parses a reply into ResponseEntity<String> using the CheckResultType token
 * and compares the data text with "true".
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

//返回
class CheckResultListener extends StatusResponseHandler {

    final HomeFragment fragment;

    CheckResultListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String operation) {
        // The subclassed token keeps the String type argument, which a plain ResponseEntity.class
        // would lose, so data arrives as a String.
        ResponseEntity<String> result = GsonUtil.getInstance().fromJsonType(new CheckResultType(this).getType(), operation);
        String msg = result.getData();
        if (msg.equals("true")) {

        }
    }

    @Override
    public void onServerError(String error) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onRequestError(String error) {

    }
}
