/*
 * Shows toasts for share outcomes on this Handler's thread: what 1 reports a QQ share success, 2 a
 * cancelled share and 3 a failure with msg.obj appended.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ShareHandler extends Handler {
    ShareHandler(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value shows nothing, and the breaks keep each case from falling into the
        // next.
        switch (msg.what) {
            case 1: {
                Toast.makeText(activity, "QQ分享成功", Toast.LENGTH_LONG).show();
            }
            break;
            case 2: {
                Toast.makeText(activity, "取消分享", Toast.LENGTH_LONG).show();
            }
            break;
            case 3: {
                // A null obj is appended by string concatenation as the text "null".
                Toast.makeText(activity, "分享失败" + msg.obj, Toast.LENGTH_LONG).show();
            }
            break;
        }
    }

    private final DocXqActivity activity;
}
