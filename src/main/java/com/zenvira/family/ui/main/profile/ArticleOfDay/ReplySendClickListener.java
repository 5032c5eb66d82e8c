/*
 * Sends a reply from CommentDetail when the send button is tapped and the input is not empty.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.view.View;

/**
 * 评论详情页面发送按钮的监听事件
 */
class ReplySendClickListener
        implements android.view.View.OnClickListener {


    ReplySendClickListener(CommentDetail commentdetail) {
        super();
        owner = commentdetail;
    }

    @Override
    public void onClick(View view) {
        // Only an exactly empty input is blocked; text of spaces alone is still sent.
        if (!owner.replyInput.getText().toString().equals("")) {
            owner.sendReply();
        }
    }

    final CommentDetail owner;
}
