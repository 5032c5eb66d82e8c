/*
 * Receives the result of an image upload started by MedicalRecordInfoFragment. On status 200 it
 * calls showUploadDialog(true) and rebuilds the file path from the reply's Data.Result. It then
 * hands that path to uploadImage, which attaches it to the record. A failure shows the server's
 * text in a toast.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.widget.Toast;

import com.zenvira.family.util.net.FileUploader;

import org.json.JSONObject;

/**
 * 上传回调
 */
class UploadResultCallback implements FileUploader.UploadCallback {

    final MedicalRecordInfoFragment owner;

    UploadResultCallback(MedicalRecordInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String tag, String response) {
        try {
            JSONObject json = new JSONObject(response);
            //上传图片 返回值200
            if (200 == json.getInt("Status")){
                owner.showUploadDialog(true);
                JSONObject data = new JSONObject(json.getString("Data"));
                String vJson = data.getString("Result");

                String[] s = vJson.split("/");
                //拼接服务器返回的文件路径
                String path = "/" + s[1] + "/" + s[2] + "/" + s[3] + "/" + s[4];
                // Only the text before the first comma is kept: /files/emr/img/a.jpg,b.jpg becomes
                // /files/emr/img/a.jpg.
                String[] p = path.split(",");
                //上传成功-上传图片
                owner.uploadImage(p[0]);
            }
        } catch (Exception e) {
            // A reply that can't be read, or a path with fewer parts, attaches no image: say so.
            owner.showUploadDialog(true);
            owner.showToast("添加失败，请重试....");
        }
    }

    @Override
    public void onFailure(String tag, String response) {
        owner.showUploadDialog(true);
        Toast.makeText(owner.getActivity(), response, Toast.LENGTH_SHORT).show();
    }

}
