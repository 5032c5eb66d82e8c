/*
 * Turns a delete tap into the reply-delete dialog. The adapter position minus one for the header
 * gives the replies index, so position 3 reads index 2. That reply's ID and user ID are stored on
 * the activity before the dialog is shown, so ReplyConfirmListener can read them when the user
 * confirms.
 */
package com.zenvira.family.ui.main.home;

class ItemActionListener implements CommentAdapter.OnDeleteListener {
  final CommenActivity activity;

  ItemActionListener(CommenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDeleteItem(int position) {
    this.activity.replyId = this.activity.replies.get(position - 1).getID();
    this.activity.value = this.activity.replies.get(position - 1).getUserID();
    this.activity.showDeleteReplyDialog();
    this.activity.deleteDialog.show();
  }
}
