/*
 * Handles the configuration reply requested by MedicalNavFragment. onOperation parses the reply
 * into PeizhiInfo2 entries, appends them to the fragment's list, and opens the booking web page
 * for the entry keyed openmzyyurl1.
 */
package com.zenvira.family.ui.medical;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.ui.main.profile.myBooking.HospitalChildH5Activity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 获取配置信息的回调
 */
class PeizhiResponseCallback extends StatusResponseHandler {
    final MedicalNavFragment fragment;

    PeizhiResponseCallback(MedicalNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServerError(String res) {

    }

    @Override
    public void onOperation(String res) {
        // The token supplies the full generic type, so Gson builds PeizhiInfo2 objects inside the
        // list rather than plain maps.
        PeizhiListType peizhiListType = new PeizhiListType(this);
        ResponseEntity<List<PeizhiInfo2>> responseEntity = (ResponseEntity<List<PeizhiInfo2>>)
                GsonUtil.getInstance().fromJsonType(peizhiListType.getType(), res);
        // A reply without data leaves the fragment's list and openUrl untouched.
        if (responseEntity.getData() == null) {
            return;
        }
        List<PeizhiInfo2> peizhis = responseEntity.getData();
        if (null != peizhis) {
            // Appends rather than replaces, so the search below also covers entries left from
            // earlier replies.
            fragment.peizhiConfigs.addAll(peizhis);
        }
        for (int i = 0; i < fragment.peizhiConfigs.size(); i++) {
            if (fragment.peizhiConfigs.get(i).getKey().equals("openmzyyurl1")) {//开通预约的链接
                // The value is decoded with Uri.decode before use, e.g. %3A becomes a colon.
                fragment.openUrl = Uri.decode(fragment.peizhiConfigs.get(i).getValue());//解码后的url
                Log.e("url", fragment.openUrl);
                Intent intent = new Intent(fragment.getContext(), HospitalChildH5Activity.class);
                intent.putExtra("type", "home_yuyue");
                intent.putExtra("url", fragment.openUrl);
                fragment.startActivity(intent);
                // Clearing sets the size to 0, which ends the loop, so only the first matching
                // entry opens a page.
                fragment.peizhiConfigs.clear();
            }
        }
    }

    @Override
    public void onRequestError(String res) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
