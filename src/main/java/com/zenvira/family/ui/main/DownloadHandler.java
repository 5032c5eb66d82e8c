/*
 * Relays DownloadTask's messages on the thread whose Looper it was created on: code 1 copies the
 * manager's progress into its bar, code 2 calls installApk, and other codes are ignored.
 */
package com.zenvira.family.ui.main;

import android.os.Handler;
import android.os.Message;

class DownloadHandler extends Handler {
    final UpdateDialogManager outer;

    DownloadHandler(UpdateDialogManager outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1://更新进度条
                outer.progressBar.setProgress(outer.progress);
                break;
            case 2://安装文件
                outer.installApk();
                break;
        }
    }
}
