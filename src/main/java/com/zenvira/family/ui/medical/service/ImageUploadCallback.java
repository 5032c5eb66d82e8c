/*
 * Receives the result of each picture upload for the host's comment. A success keeps the server
 * path and asks the host for the next upload, so uploads run one after another; a failure ends the
 * round.
 */
package com.zenvira.family.ui.medical.service;

import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ImageUploadCallback implements FileUploader.UploadCallback {
    final HotTipXqActivity hostActivity;

    ImageUploadCallback(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onSuccess(String filePath, String responseData) {
        ResponseEntity<String> imageUrlEntity = GsonUtil.getInstance().fromJsonType(new ImageUploadType(this).getType(), responseData);
        String temp = imageUrlEntity.getData();
        Log.e("pic", temp);
        // The kept path runs from the first slash up to the first comma, without the comma: data
        // "a/b/c.jpg,x" has the slash at 1 and the comma at 9, giving "/b/c.jpg".
        int start = temp.indexOf("/");
        int end = temp.indexOf(",");
        String uploadPaths = temp.substring(start, end);
        Log.e("url_img", uploadPaths);
        this.hostActivity.uploadedImages.add(uploadPaths);
        this.hostActivity.uploadNextImage();
    }

    @Override
    public void onFailure(String filePath, String responseData) {
        Log.e("pic", "upload failed: " + filePath + " " + responseData);
        // The round stops: the sending dialog closes, and the next send uploads every picture
        // again from the first.
        this.hostActivity.progressDialog.dismiss();
        this.hostActivity.uploadedImages.clear();
        Toast.makeText(this.hostActivity, "上传失败，网络不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
    }
}
