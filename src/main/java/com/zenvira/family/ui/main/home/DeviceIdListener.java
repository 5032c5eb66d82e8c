/*
 * Handles the device id request by logging. Success parses the body to a ResponseEntity and logs
 * its message. A request error parses the body with the error token, and the other two callbacks
 * only log their own names. No fragment state is read or changed, although the fragment reference
 * is held.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.VolleyResponseListener;

class DeviceIdListener extends VolleyResponseListener {
    final BabyProfileFragment homeFragment;

    DeviceIdListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onOperation(String s) {
        Log.d("onOperation", "onOperation");
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJson(new DeviceIdTypeToken(this).getType(), s);
        Log.d("DeviceId", responseEntity.getMessage());
    }

    @Override
    public void onRequestError(String s) {
        Log.d("onRequestError", "onRequestError");
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJson(new DeviceIdErrorTypeToken(this).getType(), s);
    }

    @Override
    public void onServerError(String s) {
        Log.d("onServerError", "onServerError");
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.d("onErrorResponse", "onErrorResponse");
    }
}
