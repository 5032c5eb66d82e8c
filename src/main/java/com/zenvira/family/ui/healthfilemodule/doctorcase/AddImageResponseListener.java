/*
 * Handles the server's reply when an uploaded image is attached to a medical record.
 * MedicalRecordInfoFragment.uploadImage sends that request with this handler. When the status is
 * 200, it reloads the record's images through loadRecordDetail and shows a success toast.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenvira.family.util.net.volley.StatusResponseHandler;

/**
 * 添加图片
 */
class AddImageResponseListener extends StatusResponseHandler {

    final MedicalRecordInfoFragment owner;

    AddImageResponseListener(MedicalRecordInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onOperation(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);

            if (jsonObject == null){
                owner.showToast("");
            } else if ("200".equals(new JSONObject(result).getString("Status"))) {
                // Reloading first sends a new image-list request, so the grid picks up the image
                // that was just added.
                owner.loadRecordDetail();
                //病历上传成功
                owner.showToast("添加病例图片成功");
            } else {
                owner.showToast("");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestError(String request) {

    }



}
