/*
 * Applies the result of the privacy query to the settings screen. A success body is parsed as a
 * list of privacy records and appended to the fragment's list. The state taken from those records
 * decides which of the two buttons shows: 0 shows the off button and 1 shows the on button.
 * Request and server error bodies are parsed into a ResponseEntity, and a transport failure is
 * passed on to the fragment's query callback.
 */
package com.zenvira.family.ui.main.profile.security;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.PrivacyEntity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class PrivacyQueryCallback extends StatusResponseHandler {

    final PrivacySettingFragment fragment;

    PrivacyQueryCallback(PrivacySettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String responseBody) {
        TypeToken<ResponseEntity<List<PrivacyEntity>>> type = new PrivacyQueryTypeToken(this);
        ResponseEntity<List<PrivacyEntity>> responseEntity = GsonUtil.getInstance().fromJsonType(type.getType(), responseBody);
        Log.e("测试一下",responseBody);
        fragment.privacyList.addAll(responseEntity.getData());
        for (PrivacyEntity entity:fragment.privacyList){
            Log.e("测试一下",""+entity.getPrivacy());
            // Each pass overwrites the state, so with several records the last one decides. With
            // no records the state keeps its previous value, which is 0 on the first load.
            fragment.privacyState=entity.getMessage();
        }
        // Any value other than 0 or 1 leaves both buttons as they were.
        if (fragment.privacyState==0){
            fragment.onButton.setVisibility(View.GONE);
            fragment.offButton.setVisibility(View.VISIBLE);
        }
        if (fragment.privacyState==1){
            fragment.onButton.setVisibility(View.VISIBLE);
            fragment.offButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestError(String message) {
        TypeToken<ResponseEntity> typeToken=new PrivacyRequestErrorType(this);
        ResponseEntity<Object> responseEntity=GsonUtil.getInstance().fromJsonType(typeToken.getType(),message);
    }

    @Override
    public void onServerError(String message) {
        TypeToken<ResponseEntity> typeToken=new PrivacyServerErrorType(this);
        ResponseEntity<Object> responseEntity=GsonUtil.getInstance().fromJsonType(typeToken.getType(),message);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // queryCallback is this same object, as assigned in PrivacySettingFragment.onCreate.
        fragment.queryCallback.getErrorResponseMessage(error);
    }


}
