/*
 * Receives the result of the photo upload started by DietManagerActivity2. On success it extracts
 * the image path from the response and starts an image-based food search. On failure it closes the
 * progress dialog and shows a network-error toast.
 */
package com.zenvira.family.ui.main.diet;

import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UploadCallback implements FileUploader.UploadCallback {

    final DietManagerActivity2 activity;

    UploadCallback(DietManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String s) {
        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonType(new StringResponseToken(this).getType(), s);
        String http = responseEntity.getData();
        // Takes the text from the first '/' up to the first ','. For example, data "/img/a.jpg,12"
        // gives "/img/a.jpg", which is then prefixed with the server host.
        String relative = http.substring(http.indexOf("/"),http.indexOf(","));
        Log.e("11111111111",http);
        Log.e("222222222",relative);
        activity.searchFoodsByImage("https://app-server.example" + relative);
    }

    @Override
    public void onFailure(String tag, String s) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity,"网络不可用，请检查网络设置", Toast.LENGTH_LONG).show();
    }
}
