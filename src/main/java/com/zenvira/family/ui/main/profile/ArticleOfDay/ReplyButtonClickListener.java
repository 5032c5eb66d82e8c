/*
 * Builds the delete-comment dialog on CommentDetail and shows it when the button is tapped.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.view.View;

class ReplyButtonClickListener
        implements android.view.View.OnClickListener {
    ReplyButtonClickListener(CommentDetail commentdetail) {
        super();
        owner = commentdetail;
    }

    @Override
    public void onClick(View view) {
        // ReplyItemClickListener shows the same deleteDialog field right after its own create
        // call.
        owner.createCommentDeleteDialog();
        owner.deleteDialog.show();
    }

    final CommentDetail owner;
}
