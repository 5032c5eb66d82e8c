/*
 * Response listener for MainActivity whose four callbacks all have empty bodies, so the success,
 * request error, server error and network error of a request given this listener are all ignored.
 */
package com.zenvira.family.ui.main;

import com.android.volley.VolleyError;
import com.zenvira.family.util.net.volley.BaseResponseListener;

class EmptyResponseListener extends BaseResponseListener {

    final MainActivity activity;
    EmptyResponseListener(MainActivity a)
    {
        activity = a;
    }

    @Override
    public void onOperation(String response) {
    }

    @Override
    public void onRequestError(String response) {
    }

    @Override
    public void onServerError(String response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
