package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class HomeListenInsertCallback extends StatusResponseHandler {

    final HomeFragment fragment;

    HomeListenInsertCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String content) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new ListenInsertTypeToken(this).getType(), content);

        Log.d("偷听插入", "" + responseEntity.getMessage());
    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
