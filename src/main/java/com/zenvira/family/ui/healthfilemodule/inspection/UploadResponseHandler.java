/*
 * FileUploader callback for UploadCheckFileFragment. On success it reads the server JSON and, when
 * Status is 200, closes the upload dialog and passes a path cut from Data.Result to uploadPacs.
 * Failure closes the dialog and shows a toast.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.widget.Toast;

import com.zenvira.family.util.net.FileUploader;

import org.json.JSONObject;

class UploadResponseHandler implements FileUploader.UploadCallback {
    final UploadCheckFileFragment fragment;

    UploadResponseHandler(UploadCheckFileFragment uploadCheckFileFragment) {
        this.fragment = uploadCheckFileFragment;
    }

    @Override
    public void onSuccess(String url, String msg) {
        JSONObject json = null;
        try {
            json = new JSONObject(msg);
            // Any other status is ignored, and the dialog is not closed on that path.
            if (200 == json.getInt("Status")) {
                fragment.showUploadDialog(true);
                JSONObject dataJson = new JSONObject(json.getString("Data"));
                String result = dataJson.getString("Result");
                // Keeps the first four slash segments and drops anything after a comma. For
                // example, "/files/img/a/b.jpg,/files/img/a/c.jpg" gives "/files/img/a/b.jpg,",
                // then "/files/img/a/b.jpg". A Result with fewer segments throws, and the catch
                // below ignores it.
                String[] url1 = result.split("/");
                String fileUrl = "/" + url1[1] + "/" + url1[2] + "/" + url1[3] + "/" + url1[4];
                String[] url2 = fileUrl.split(",");
                fragment.uploadPacs(url2[0]);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String msg, String error) {
        fragment.showUploadDialog(true);

        Toast.makeText(fragment.getActivity(), "", Toast.LENGTH_SHORT).show();
    }
}
