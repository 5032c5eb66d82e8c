/*
 * Runs the background upload behind FileUploader.upload, without progress reporting. performUpload
 * runs on the worker thread and calls HttpUploader.upload with the uploader's url, the form map
 * and the file path. It translates the outcome into UploadResult codes: 100 for HTTP 200, and 200
 * for any other status or a missing url. handleResult runs on the main thread and reads the
 * callback only then, so clearCallback called beforehand silences the result.
 */
package com.zenvira.family.util.net;

import android.os.AsyncTask;
import android.util.Log;

import java.util.TreeMap;

class UploadTask extends AsyncTask<String, Object, FileUploader.UploadResult> {

    final FileUploader uploader;
    final TreeMap<String,String> params;

    UploadTask(FileUploader uploader, TreeMap<String,String> params){
        this.uploader = uploader;
        this.params = params;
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
        // params[0] is the local file path, also used as the multipart file name and as the
        // result's url. this.params is the form map, since the varargs parameter hides the field.
        FileUploader.UploadResult result = uploader.new UploadResult(params[0]);
        int statusCode;
        if (uploader.url == null || uploader.url.isEmpty()) {
            String message = "Upload fail, The upload url is error. url: " + uploader.url;
            Log.e("FileUploadUtil", message);
            result.setMessage(message);
            statusCode = 200;
        } else {
            HttpUploader httpUpLoader = new HttpUploader();

            HttpUploader.HttpResponse response = httpUpLoader.upload(uploader.url, this.params, result.getUrl(), result.getUrl());
            int status = response.getStatusCode();

            if(status == 200){
                // 100 is the success code that handleResult checks for. Every other HTTP status,
                // including -1 for a local failure, becomes 200.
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

    /**
     * Any code other than 100 ends in onFailure, carrying the response body or error text as the
     * message.
     */
    protected void handleResult(FileUploader.UploadResult uploadResult){
        super.onPostExecute(uploadResult);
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
