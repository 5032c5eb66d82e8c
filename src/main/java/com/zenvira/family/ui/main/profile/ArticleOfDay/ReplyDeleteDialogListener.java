/*
 * Handles the buttons of CommentDetail's delete-reply dialog: the negative button closes the
 * dialog, and the positive button deletes only the user's own reply.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.content.DialogInterface;

/**
 * 删除回复对话框的点击监听
 */
class ReplyDeleteDialogListener
        implements DialogInterface.OnClickListener {


    ReplyDeleteDialogListener(CommentDetail commentdetail) {
        super();
        owner = commentdetail;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        switch (i) {
            // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE.
            case -2:

                owner.deleteDialog.dismiss();
                break;
            case -1:
            {
                // replyUserId was set by ReplyItemClickListener.onDelete before the dialog was
                // shown; if it differs from the current user, nothing is deleted.
                if (owner.currentUserId == owner.replyUserId) {
                    owner.loadingDialog.show(); //点击确定直接转圈
                    owner.deleteReply();
                }
                break;
            }
        }
    }

    final CommentDetail owner;
}
