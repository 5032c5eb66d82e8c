/*
 * Handles the result of a FileUploader upload started by ImagePickHelper. On success it parses the
 * reply, whose data is a string, and cuts out the file path before handing it to the helper's
 * callback. On failure it forwards the raw result.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ImageUploadListener implements FileUploader.UploadCallback {
    final ImagePickHelper helper;

    ImageUploadListener(ImagePickHelper helper) {

        this.helper=helper;
    }

    @Override
    public void onSuccess(String url, String result) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new StringResponseTypeToken(this).getType(), result);
        String fileUrl = (String)responseEntity.getData();
        Log.d("subStartIndex",""+fileUrl);
        // Keep the part from the first '/' up to the first ','.
        fileUrl = fileUrl.substring(fileUrl.indexOf("/"), fileUrl.indexOf(","));
        // For data "img/a.png,120", the cut gives "/a.png", which is what onImagePicked receives.
        this.helper.callback.onImagePicked(fileUrl);
    }

    @Override
    public void onFailure(String url, String result) {
        // A failure is forwarded only when a callback is registered.
        if (this.helper.callback != null) {
            this.helper.callback.onImagePickFailed(result);
        }
    }
}
