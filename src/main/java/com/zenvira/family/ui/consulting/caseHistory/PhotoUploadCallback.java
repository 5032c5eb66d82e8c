/*
 * Receives FileUploader results for CaseHistoryFragment photos. Each success parses the reply as a
 * ResponseEntity<String>, stores its data under the local path in photoMap, updates the dialog
 * title and calls submitWhenUploaded. That call stores the form once uploadedCount equals
 * photoCount.
 */
package com.zenvira.family.ui.consulting.caseHistory;

import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PhotoUploadCallback implements FileUploader.UploadCallback {
    final CaseHistoryFragment fragment;

    PhotoUploadCallback(CaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String filePath, String serverResult) {
        fragment.uploadedCount++;
        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonType(new CaseResponseType(this).getType(), serverResult);
        Log.i("serverResult",serverResult+"   server");
        Log.i("responseEntity==", serverResult + "   server");
        Log.i("responseEntity==", String.valueOf(serverResult));
        // If parsing yields null, null is stored for the path; onClick treats a null entry as not
        // uploaded and sends that photo again on the next commit.
        String data = responseEntity == null ? null : responseEntity.getData();
        Log.i("responseEntity==", String.valueOf(data));
        fragment.progressDialog.setTitle("正在上传文件，请稍等(" + fragment.uploadedCount + " / " + fragment.photoCount + ")");
        fragment.photoMap.put(filePath, data);
        fragment.submitWhenUploaded();
    }

    @Override
    public void onFailure(String filePath, String error) {
        Toast.makeText(fragment.getActivity(), error, Toast.LENGTH_SHORT).show();
    }
}
