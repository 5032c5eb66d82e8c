/*
 * Shows a long toast for share outcomes posted to it as messages: codes 1, 2 and 3 show the
 * success, cancel and failure texts, with msg.obj appended for 3, and any other code shows
 * nothing. The ArticleOfDay serves as the toast's Context.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ShareResultHandler extends Handler{

    final ArticleOfDay article;

    ShareResultHandler(ArticleOfDay article) {
        this.article = article;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Toast.makeText(article, "QQ分享成功", Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(article, "取消分享", Toast.LENGTH_LONG).show();
                break;
            case 3:
                Toast.makeText(article, "分享失败" + msg.obj, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
