/*
 * Resets reply mode in ArticleOfDay when the soft keyboard closes with an empty comment box:
 * replyCommentId goes back to 0 and the default hint returns. If text has been typed, the reply
 * target is kept.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.text.SpannedString;

class KeyboardListener implements IMMListenerRelativeLayout.OnKeyboardStateListener {
    final ArticleOfDay activity;

    KeyboardListener(ArticleOfDay activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShow() {
    }

    @Override
    public void onKeyboardHide() {
        if (activity.commentInput.getText().toString().equals("")) {
            activity.replyCommentId = 0;
            activity.commentInput.setHint(new SpannedString("评论"));
        }
    }
}
