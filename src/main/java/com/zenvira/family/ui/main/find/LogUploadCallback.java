/*
 * Handles the image upload for a new log. On success, it shows the progress dialog, cuts the
 * server path out of the response, and passes that path with the edit text's content to uploadLog.
 * On failure, it closes the dialog and shows a network toast.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LogUploadCallback implements FileUploader.UploadCallback {
    final WriteLogActivity activity;

    LogUploadCallback(WriteLogActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(String RealPath, final String headPortraitUrl) {
        activity.progressDialog.show();
        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonType(new LogUploadType
                (this).getType(), headPortraitUrl);

        String  temp = responseEntity.getData();

        // Same rule as for comment images: the text from the first '/' up to the first ','. For
        // "a/p.png,b" that gives "/p.png".
        String url_img = temp.substring(temp.indexOf("/"),temp.indexOf(","));
        Log.e("11111111111",temp);
        Log.e("222222222",url_img);

        activity.uploadLog(url_img,activity.contentEdit.getText().toString());

    }

    @Override
    public void onFailure(String errorMsg, String headPortraitUrl) {
        activity.progressDialog.dismiss();
        activity.showToast("网络不可用，请检查网络设置");
    }
}
