/*
 * Runs the background upload behind FileUploader.uploadWithProgress, producing
 * FileUploader.UploadResult, where 100 means success and 200 means failure. performUpload runs on
 * the worker thread and forwards the listener to HttpUploader, so progress calls arrive on that
 * thread, not the main one. handleResult runs on the main thread and calls the uploader's callback
 * if one is set.
 */
package com.zenvira.family.util.net;

import android.os.AsyncTask;
import android.util.Log;

import java.util.TreeMap;

/**
 * 支持进度显示的文件上传类
 */
class ProgressUploadTask extends AsyncTask<String, Object, FileUploader.UploadResult> {
    final FileUploader uploader;
    final HttpUploader.ProgressListener listener;
    final TreeMap<String,String> params;

    ProgressUploadTask(FileUploader uploader, TreeMap<String,String> params, HttpUploader.ProgressListener listener){
        this.uploader = uploader;
        this.params = params;
        this.listener = listener;
    }

    @Override
    protected FileUploader.UploadResult doInBackground(String... params) {
        return performUpload(params);
    }

    @Override
    protected void onPostExecute(FileUploader.UploadResult uploadResult) {
        handleResult(uploadResult);
    }

    protected FileUploader.UploadResult performUpload(String... params) {
        // params[0] is the local file path, used as the file to read, the multipart file name and
        // the result's url. this.params is the form map, which the varargs parameter hides.
        FileUploader.UploadResult result = uploader.new UploadResult(params[0]);
        int statusCode;
        if (uploader.url == null || uploader.url.isEmpty()) {
            String message = "Upload fail, The upload url is error. url: " + uploader.url;
            Log.e("FileUploadUtil", message);
            result.setMessage(message);
            // 200 is this result type's failure code, so a missing url leads to onFailure.
            statusCode = 200;
        } else {
            HttpUploader httpUploader = new HttpUploader();
            HttpUploader.HttpResponse response = httpUploader.uploadWithProgress(uploader.url, this.params, result.getUrl(), result.getUrl(),listener);

            int status = response.getStatusCode();

            // HTTP 200 maps to 100, the success code handleResult checks for. Every other status,
            // including -1, maps to 200.
            if(status == 200){
                statusCode = 100;
                result.setMessage(response.getBody());
            }else{
                statusCode = 200;
                result.setMessage(response.getBody());
            }
        }
        result.setStatusCode(statusCode);
        return result;
    }

    protected void handleResult(FileUploader.UploadResult uploadResult){
        super.onPostExecute(uploadResult);
        // Only code 100 reaches onSuccess. Anything else ends in onFailure with the body or error
        // text.
        if (uploadResult.getStatusCode() == 100) {
            if (uploader.callback != null) {
                uploader.callback.onSuccess(uploadResult.getUrl(), uploadResult.getMessage());
            }
        } else {
            if (uploader.callback != null) {
                uploader.callback.onFailure(uploadResult.getUrl(), uploadResult.getMessage());
            }
        }
    }

}
