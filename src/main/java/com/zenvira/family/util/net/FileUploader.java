/*
 * Starts background file uploads and reports each outcome through one optional callback. A caller
 * sets the endpoint with setUrl and a listener with setCallback, then calls upload or
 * uploadWithProgress with a local file path. Each call builds a fresh task, which reads url and
 * callback from this object when it runs and when it finishes. Results come back as UploadResult
 * objects, whose url field holds the local file path, not the endpoint.
 */
package com.zenvira.family.util.net;

import java.io.Serializable;
import java.util.TreeMap;

public class FileUploader implements Serializable{


    public interface UploadCallback {
        /**
         * 上传成功
         *
         * @param url
         * @param result
         */
        void onSuccess(String url, String result);

        /**
         * 上传失败
         *
         * @param url
         * @param result
         */
        void onFailure(String url, String result);
    }

    /**
     * Read by the tasks only when an upload completes. clearCallback sets it to null, so a pending
     * upload then finishes without notifying anyone.
     */
    UploadCallback callback = null;
    String url;

    public FileUploader() {
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Call on the main thread, as AsyncTask.execute requires. params become the form fields sent
     * ahead of the file.
     */
    public void upload(String filePath, final TreeMap<String, String> params) {
        UploadTask uploadTask = new UploadTask(this,params);
        uploadTask.execute(filePath);
    }

    public void uploadWithProgress(String filePath, final TreeMap<String, String> params, HttpUploader.ProgressListener listener) {
        ProgressUploadTask uploadTask = new ProgressUploadTask(this,params,listener);
        uploadTask.execute(filePath);
    }

    public void clearCallback() {
        this.callback = null;
    }

    /**
     * 返回的结果
     */
    protected class UploadResult {
        /**
         * 200
         * 100
         * <p/>
         * 200:失败  100:成功
         */
        private int statusCode;
        private String message;
        private String url;

        /**
         * url is the file path the task was started with; the tasks pass the same value as the
         * file to read.
         */
        public UploadResult(String url) {
            this.url = url;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getUrl() {
            return url;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getMessage() {
            return message;
        }
    }



}
