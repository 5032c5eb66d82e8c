/*
 * Receives the reply to recording a listen and only logs the parsed message. It changes no
 * fragment or UI state, and all three error callbacks are empty, so failures pass without any
 * visible effect.
 */
package com.zenvira.family.ui.medical;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenInsertCallback extends StatusResponseHandler {
    final MedicalFragment fragment;

    ListenInsertCallback(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onRequestError(String str) {
    }

    @Override
    public void onOperation(String str) {
        Log.d("偷听插入","" + ((ResponseEntity) GsonUtil.getInstance().fromJsonType(new ListenInsertTypeToken(this).getType(), str)).getMessage());
    }

    @Override
    public void onServerError(String str) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
