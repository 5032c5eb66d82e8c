/*
 * Entry point for uploads that report progress, paired with ProgressFileUploadTask. A caller sets
 * url and callback, then calls upload with a file path, form fields and a ProgressListener. The
 * task reads url and callback from this object and reports through ProgressUploadCallback.
 */
package com.zenvira.family.util.net;

import java.util.TreeMap;

public class ProgressFileUploader {


    public interface ProgressUploadCallback {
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
     * Package-private so the task can read it. It may stay null, and results are then dropped.
     */
    ProgressUploadCallback callback = null;
    String url;

    /**
     * 返回的结果
     */
    protected class ProgressUploadResult {
        /**
         * 200
         * 500
         * <p/>
         * 200:成功  500:失败
         */
        private int statusCode;// 500:失败  200:成功
        private String message;
        private String url;

        /**
         * url is the local file path the task was started with, not the endpoint.
         */
        public ProgressUploadResult(String url) {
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

    public ProgressFileUploader() {

    }

    public void setCallback(ProgressUploadCallback callback) {
        this.callback = callback;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Call on the main thread. Each call starts a new task, so several uploads may run at once and
     * report to the same callback.
     */
    public void upload(String filePath, final TreeMap<String, String> params, HttpUploader.ProgressListener listener) {
        ProgressFileUploadTask uploadTask = new ProgressFileUploadTask(this,params,listener);
        uploadTask.execute(filePath);
    }

}
