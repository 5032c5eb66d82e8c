/*
 * Records which reply was tapped for deletion on CommentDetail, then builds and shows the
 * delete-reply dialog.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.zenvira.family.model.GetArticleCommentReplyList;

/**
 * 评论详情页面删除按钮监听
 */
class ReplyItemClickListener
        implements CommentAdapter.OnDeleteListener {

    ReplyItemClickListener(CommentDetail commentdetail) {
        super();
        owner = commentdetail;
    }

    @Override
    public void onDelete(int i) {
        // Both ids are stored before the dialog opens, because ReplyDeleteDialogListener compares
        // replyUserId with the current user when the dialog's positive button is pressed.
        owner.replyId = owner.replyList.get(i).getUuid();
        owner.replyUserId = owner.replyList.get(i).getUserID();
        owner.createReplyDeleteDialog();
        owner.deleteDialog.show();
    }

    final CommentDetail owner;
}
