package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Upload callback that trims the returned file URL to a path and passes it to the helper's
 * callback.
 */
class DoctorIdResponseListener implements FileUploader.UploadCallback {
    final ImagePickHelper callback;

    DoctorIdResponseListener(ImagePickHelper helper) {

        this.callback=helper;
    }

    @Override
    public void onSuccess(String s, String s1) {
        ResponseEntity responseEntity = (ResponseEntity) GsonUtil.getInstance().fromJsonType(new StringResponseTypeToken(this).getType(), s1);
        String fileUrl = (String)responseEntity.getData();
        Log.d("subStartIndex",""+fileUrl);
        // Keep the part from the first '/' up to the first ','.
        fileUrl = fileUrl.substring(fileUrl.indexOf("/"), fileUrl.indexOf(","));
        this.callback.callback.onImagePicked(fileUrl);
    }

    @Override
    public void onFailure(String s, String s1) {
        // Failure is reported only when a callback is set.
        if (this.callback.callback != null) {
            this.callback.callback.onImagePickFailed(s1);
        }
    }
}
