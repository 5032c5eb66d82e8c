/*
 * Runs one upload for ProgressFileUploader off the main thread and turns the HTTP outcome into a
 * ProgressUploadResult, with 200 for success and 500 for failure. doInBackground delegates to
 * performUpload, which checks the uploader's url and calls HttpUploader.uploadWithProgress.
 * onPostExecute runs on the main thread and passes the result to handleResult, which calls
 * onSuccess or onFailure on the uploader's callback.
 */
package com.zenvira.family.util.net;

import android.os.AsyncTask;
import android.util.Log;

import java.util.TreeMap;

/**
 * 支持进度显示的文件上传类
 */
class ProgressFileUploadTask extends AsyncTask<String, Object, ProgressFileUploader.ProgressUploadResult> {

    final ProgressFileUploader uploader;
    final HttpUploader.ProgressListener listener;
    final TreeMap<String,String> params;

    ProgressFileUploadTask(ProgressFileUploader uploader, TreeMap<String,String> params, HttpUploader.ProgressListener listener){
        this.uploader = uploader;
        this.params = params;
        this.listener = listener;
    }

    @Override
    protected ProgressFileUploader.ProgressUploadResult doInBackground(String... params) {
        return performUpload(params);
    }

    @Override
    protected void onPostExecute(ProgressFileUploader.ProgressUploadResult ProgressFileUploaderResult) {
        handleResult(ProgressFileUploaderResult);
    }

    /**
     * params[0] is the local file path, used as the file to read, as the multipart file name and
     * as the result's url. The varargs parameter hides the field of the same name, hence
     * this.params for the form fields.
     */
    protected ProgressFileUploader.ProgressUploadResult performUpload(String... params) {
        ProgressFileUploader.ProgressUploadResult result = uploader.new ProgressUploadResult(params[0]);

        int statusCode;
        // A null or empty url skips the network call and is reported as a failure with status 500
        // and an explanatory message.
        if (uploader.url == null || uploader.url.isEmpty()) {
            String message = "Upload fail, The upload url is error. url: " + uploader.url;
            Log.e("FileUploadUtil", message);
            result.setMessage(message);
            statusCode = 500;
        } else {
            HttpUploader httpUpLoader = new HttpUploader();

            HttpUploader.HttpResponse response = httpUpLoader.uploadWithProgress(uploader.url, this.params, result.getUrl(), result.getUrl(), listener);

            int status = response.getStatusCode();

            // Any status other than HTTP 200 becomes 500, including -1 for a local failure. The
            // body or error text is kept as the message either way.
            if(status == 200){
                statusCode = 200;
                result.setMessage(response.getBody());
            }else{
                statusCode = 500;
                result.setMessage(response.getBody());
            }
        }
        result.setStatusCode(statusCode);
        return result;
    }

    /**
     * Reads the callback only now, so the callback set at completion is the one notified. A null
     * callback means nothing is notified.
     */
    protected void handleResult(ProgressFileUploader.ProgressUploadResult ProgressFileUploaderResult){
        super.onPostExecute(ProgressFileUploaderResult);
        if (ProgressFileUploaderResult.getStatusCode() == 200) {
            if (uploader.callback != null) {
                uploader.callback.onSuccess(ProgressFileUploaderResult.getUrl(), ProgressFileUploaderResult.getMessage());
            }
        } else {
            if (uploader.callback != null) {
                uploader.callback.onFailure(ProgressFileUploaderResult.getUrl(), ProgressFileUploaderResult.getMessage());
            }
        }
    }


}
