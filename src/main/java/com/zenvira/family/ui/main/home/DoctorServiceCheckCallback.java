/*
 * Acts on the family-doctor purchase check. A successful reply with data and the exact success
 * message opens FamilyDoctorChatActivity. A server error with data and the exact failure message
 * opens FamilyDoctorActivity. Every other outcome, including network errors, does nothing.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DoctorServiceCheckCallback extends StatusResponseHandler {
    final BabyProfileFragment owner;

    DoctorServiceCheckCallback(BabyProfileFragment fragment) {

        this.owner=fragment;
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new DoctorCheckResponseType(this).getType(), s);
        // The message must equal the expected string exactly; any other text, or data that is
        // null, leaves the user on the current screen.
        if (responseEntity.getData() == null || !responseEntity.getMessage().equals("查询成功")) {
            return;
        }
        {
            Intent intent = new Intent(this.owner.getActivity(), FamilyDoctorChatActivity.class);
            this.owner.startActivity(intent);
        }
    }

    @Override
    public void onRequestError(String s) {

    }

    @Override
    public void onServerError(String s) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new DoctorErrorResponseType(this).getType(), s);
        // The error body is parsed the same way, and only the specific failure message with data
        // present leads to the purchase screen.
        if (responseEntity.getData() == null || !responseEntity.getMessage().equals("查询失败")) {
            return;
        }
        {
            Intent intent = new Intent(this.owner.getActivity(), FamilyDoctorActivity.class);
            this.owner.startActivity(intent);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }

}
