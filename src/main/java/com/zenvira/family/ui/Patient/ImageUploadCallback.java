package com.zenvira.family.ui.Patient;

import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Extracts the path of an uploaded comment image and records it.
 */
class ImageUploadCallback implements FileUploader.UploadCallback {
    final PatientCaXqActivity activity;

    ImageUploadCallback(PatientCaXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String name, String response) {
        // Data must be non-null, or indexOf below throws.
        ResponseEntity<String> type = GsonUtil.getInstance().fromJsonType(new UploadResponseType(this).getType(),response);
        String urlg = type.getData();

        Log.e("pic", urlg);
        int startIndex = urlg.indexOf("/");
        int endIndex = urlg.indexOf(",");
        // Keeps the part from the first "/" up to but not including the first ",", e.g.
        // "x/img/1.jpg,y" gives "/img/1.jpg"; if either character is missing, or the comma comes
        // first, substring throws.
        activity.pendingText = urlg.substring(startIndex, endIndex);
        Log.e("url_img", activity.pendingText);
        activity.imagePaths.add(activity.pendingText);
        activity.uploadImagesThenComment();
    }

    @Override
    public void onFailure(String name, String error) {
        // The round stops: the sending dialog closes, and the next send uploads every image again
        // from the first.
        activity.sendDialog.dismiss();
        activity.imagePaths.clear();
        Toast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).show();
    }
}
