/*
 * Handles the buttons of CommentDetail's delete-comment dialog: the negative button closes the
 * dialog, and the positive button deletes only when the current user wrote the comment.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.content.DialogInterface;

/**
 * 删除评论对话框的点击监听
 */
class CommentDeleteDialogListener
        implements DialogInterface.OnClickListener {

    CommentDeleteDialogListener(CommentDetail commentdetail) {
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
                // When the ids differ, the positive button does nothing here.
                if (owner.currentUserId == owner.commentUserId) {

                    owner.deleteComment();
                }
                break;
        }
    }

    final CommentDetail owner;
}
