/*
 * Handles one image upload result during a comment send. On success, the server path is pulled out
 * of the response and appended to uploadedImages, and then activity.uploadImages() is called. So
 * uploadedImages grows by one per successful upload, in upload order.
 */
package com.zenvira.family.ui.main.find;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ImageUploadCallback implements FileUploader.UploadCallback {
    final TzXqActivity activity;

    ImageUploadCallback(TzXqActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(String RealPath, final String headPortraitUrl) {
        ResponseEntity<String> responseEntity1 = GsonUtil.getInstance().fromJsonType(new ImageUploadType(this).getType(), headPortraitUrl);
        String temp = responseEntity1.getData();
        Log.e("pic", temp);
        // The data must hold a '/' before a ','. The kept part runs from the first '/' up to, but
        // not including, the first ','. For "x/img/a.jpg,y" that gives "/img/a.jpg".
        String url_img = temp.substring(temp.indexOf("/"), temp.indexOf(","));
        Log.e("url_img", url_img);

        activity.uploadedImages.add(url_img);
        activity.uploadImages();
    }

    @Override
    public void onFailure(String errorMsg, String headPortraitUrl) {
        // The round stops: the sending dialog closes, and the next send uploads every image again
        // from the first.
        activity.sendingDialog.dismiss();
        activity.uploadedImages.clear();
        Snackbar.make(activity.sendFrameLayout, "评论失败", Snackbar.LENGTH_SHORT).show();
    }
}
