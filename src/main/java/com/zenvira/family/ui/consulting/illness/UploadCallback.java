/*
 * Counts each finished upload for IllnessFragment, records successful uploads in the description's
 * uploaded map and lets the fragment decide whether to save.
 */
package com.zenvira.family.ui.consulting.illness;

import android.widget.Toast;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 文件上传的监听
 */
class UploadCallback implements FileUploader.UploadCallback {
    final IllnessFragment fragment;

    UploadCallback(IllnessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String path, String values) {
        fragment.uploadedCount++;
        // The JSON reply is parsed as ResponseEntity<String> through StringResponseType.
        ResponseEntity<String> response =
                GsonUtil.getInstance().fromJsonType(new StringResponseType(this).getType(), values);
        fragment.uploadDialog.setTitle("正在上传文件，请稍等" + "(" + fragment.uploadedCount + " / " + fragment.totalUploads + ")");

        // The response data is stored under the local path, so a later submit skips this file.
        fragment.getOrder().getCaseHistory().getDiseaseDesc().getUploadedMap().put(path, response.getData());

        fragment.finishIfUploaded();
    }

    @Override
    public void onFailure(String path, String error) {
        // A failure shows a toast and is still counted so the upload round can finish.
        Toast.makeText(fragment.getActivity(), error, Toast.LENGTH_SHORT).show();
        // The failed path is not added to the uploaded map, so the next submit sends it again.
        fragment.uploadedCount++;
        fragment.finishIfUploaded();
    }
}
