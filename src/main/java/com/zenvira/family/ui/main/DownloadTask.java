/*
 * Downloads the update APK for UpdateDialogManager on a background thread. It streams the
 * manager's downloadUrl into APK_PATH in 1 KB chunks, storing a percentage in the manager's
 * progress field and posting message 1 after each read. End of stream posts message 2 so the
 * handler installs the file; the cancelled flag stops the loop without it.
 */
package com.zenvira.family.ui.main;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadTask implements Runnable {
    final UpdateDialogManager outer;

    DownloadTask(UpdateDialogManager outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        try {
            URL url = null;
            url = new URL(outer.downloadUrl);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.connect();
            // This is -1 when the server sends no length; the length > 0 check below then leaves
            // progress unchanged.
            int length = con.getContentLength();

            InputStream is = con.getInputStream();
            try {
            Log.d("savePath",""+ outer.APK_DIR.toString());
            File file = new File(outer.APK_DIR);
            if(!file.exists()) {
                // mkdir creates only the last directory level, so APK_DIR's parent must already
                // exist.
                file.mkdir();
            }

            File apkFile = new File(outer.APK_PATH);
            FileOutputStream fos = new FileOutputStream(apkFile);
            try {
            int count = 0;
            byte[] buffer = new byte[1024];
            while(true) {
                int numRead = is.read(buffer);
                if(numRead > 0) {
                    count += numRead;
                }
                // 计算进度条的当前位置

                if(length > 0) {
                    // Example: 524288 of 2097152 bytes gives 25; the float cast keeps integer
                    // division from yielding 0 until the end.
                    outer.progress = (int)(((float)count/length) * 100);
                }
                // 更新进度条
                outer.handler.sendEmptyMessage(1);
                // 下载完成
                if(numRead <= 0) {
                    outer.handler.sendEmptyMessage(2);
                    break;
                }
                fos.write(buffer, 0, numRead);
                // Checked after the chunk is written, so a cancel leaves a partial file and sends
                // no message 2, so no install follows.
                if(outer.cancelled) {
                    break;
                }
            }
            } finally {
                // 释放资源
                fos.close();
            }
            } finally {
                is.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
