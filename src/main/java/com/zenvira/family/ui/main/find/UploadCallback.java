/*
 * Runs after each image upload for ReleaseActivity finishes. From the server reply it keeps the
 * part of the data string from the first slash up to the first comma and appends it to imagePaths.
 * The number of stored paths then picks the next step. With N images picked and k stored, for N
 * from 1 to 6, k below N compresses and uploads pickedPaths[k], and k equal to N calls
 * submitConsultation. No branch uploads index 0, so the first upload is started outside this
 * callback. Failures go to activity.imageCallback when one is set.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;

import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Uploads the picked images one after another and submits the consultation once all are uploaded.
 */
class UploadCallback implements FileUploader.UploadCallback {
    final ReleaseActivity activity;

    UploadCallback(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String key, String result) {
        ResponseEntity<String> entity = GsonUtil.getInstance().fromJsonType(new UploadResponseType(this).getType(), result);
        String get = entity.getData();

        Log.d("subStartIndex", get+"");
        // For example, data of /img/a.jpg,123 yields /img/a.jpg. If either character is missing,
        // or the comma comes before the slash, substring throws.
        String subStartIndex = get.substring(get.indexOf("/"),get.indexOf(","));
        // imagePaths must be empty when the first upload starts, because its size is the step
        // counter for the chain.
        activity.imagePaths.add(subStartIndex);
        // Uploads are chained one at a time, each success starting the next, so images go up in
        // pickedPaths order rather than in parallel.
        if (activity.pickedPaths.size() == 6 && activity.imagePaths.size() == 1) {
            Log.d("图片上传", "上传一张成功" + System.currentTimeMillis());
            // upload gets null as its second argument, and the key reported back to onSuccess is
            // not read here.
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(1).toString()), null);
        }
        if (activity.pickedPaths.size() == 6 && activity.imagePaths.size() == 2) {
            Log.d("图片上传", "上传二张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(2).toString()), null);

        }
        if (activity.pickedPaths.size() == 6 && activity.imagePaths.size() == 3) {
            Log.d("图片上传", "上传三张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(3).toString()), null);

        }
        if (activity.pickedPaths.size() == 6 && activity.imagePaths.size() == 4) {
            Log.d("图片上传", "上传四张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(4).toString()), null);

        }
        if (activity.pickedPaths.size() == 6 && activity.imagePaths.size() == 5) {
            Log.d("图片上传", "上传五张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(5).toString()), null);

        }
        // With six images picked, the sixth success brings imagePaths to 6 entries and the
        // consultation is submitted.
        if (activity.pickedPaths.size() == 6 && activity.imagePaths.size() == 6) {
            Log.d("图片上传", "上传六张成功" + System.currentTimeMillis());
            activity.submitConsultation();

        }

        // Five images follow the same pattern: sizes 1 to 4 start the next upload and size 5
        // submits.
        if (activity.pickedPaths.size() == 5 && activity.imagePaths.size() == 1) {
            Log.d("图片上传", "上传一张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(1).toString()), null);
        }
        if (activity.pickedPaths.size() == 5 && activity.imagePaths.size() == 2) {
            Log.d("图片上传", "上传二张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(2).toString()), null);

        }
        if (activity.pickedPaths.size() == 5 && activity.imagePaths.size() == 3) {
            Log.d("图片上传", "上传三张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(3).toString()), null);

        }
        if (activity.pickedPaths.size() == 5 && activity.imagePaths.size() == 4) {
            Log.d("图片上传", "上传四张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(4).toString()), null);

        }
        if (activity.pickedPaths.size() == 5 && activity.imagePaths.size() == 5) {
            Log.d("图片上传", "上传五张成功" + System.currentTimeMillis());
            activity.submitConsultation();
        }

        // Four images: sizes 1 to 3 upload the next image and size 4 submits.
        if (activity.pickedPaths.size() == 4 && activity.imagePaths.size() == 1) {
            Log.d("图片上传", "上传一张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(1).toString()), null);
        }
        if (activity.pickedPaths.size() == 4 && activity.imagePaths.size() == 2) {
            Log.d("图片上传", "上传二张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(2).toString()), null);

        }
        if (activity.pickedPaths.size() == 4 && activity.imagePaths.size() == 3) {
            Log.d("图片上传", "上传三张成功" + System.currentTimeMillis());
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(3).toString()), null);

        }
        if (activity.pickedPaths.size() == 4&& activity.imagePaths.size() == 4) {
            Log.d("图片上传", "上传四张成功" + System.currentTimeMillis());
            activity.submitConsultation();
        }

        // Three images: sizes 1 and 2 upload the next image and size 3 submits.
        if (activity.pickedPaths.size() == 3 && activity.imagePaths.size() == 1) {
            Log.d("上传一张成功",System.currentTimeMillis()+"");
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(1).toString()), null);
        }
        if (activity.pickedPaths.size() == 3 && activity.imagePaths.size() == 2) {
            Log.d("上传两张成功",System.currentTimeMillis()+"");
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(2).toString()), null);

        }
        if (activity.pickedPaths.size() == 3 && activity.imagePaths.size() == 3) {
            Log.d("上传三张成功",System.currentTimeMillis()+"");
            activity.submitConsultation();
        }

        // Two images: after the first path is stored, the image at index 1 is uploaded.
        if (activity.pickedPaths.size() == 2 && activity.imagePaths.size() == 1) {
            activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(1).toString()), null);
        }
        if (activity.pickedPaths.size() == 2 && activity.imagePaths.size() == 2) {
            activity.submitConsultation();
        }
        // With one image picked, the first success submits at once. Counts above six match no
        // branch, so the path is stored but nothing further runs.
        if (activity.pickedPaths.size() == 1 && activity.imagePaths.size() == 1) {
            activity.submitConsultation();
        }
    }

    @Override
    public void onFailure(String key, String result) {
        // A failure ends the chain because no next upload starts, and imagePaths keeps the paths
        // stored so far.
        if (null != activity.imageCallback)
            activity.imageCallback.onError(result);
    }
}
