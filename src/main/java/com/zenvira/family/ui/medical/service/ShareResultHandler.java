/*
 * Turns share outcome codes into toasts: 1 shows success, 2 shows cancelled, and 3 shows failure
 * with msg.obj appended; other codes are ignored.
 */
package com.zenvira.family.ui.medical.service;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 分享的回调消息处理
 */
class ShareResultHandler extends Handler {

    private final HotTipXqActivity activity;

    ShareResultHandler(HotTipXqActivity activity) {
        // The no-argument Handler constructor binds to the looper of the creating thread, so this
        // object must be created on a thread that has one.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Toast.makeText(activity, "QQ分享成功", Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(activity, "取消分享", Toast.LENGTH_LONG).show();
                break;
            case 3:
                Toast.makeText(activity, "分享失败" + msg.obj, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }
}
