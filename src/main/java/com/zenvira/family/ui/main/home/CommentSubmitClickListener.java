/*
 * On click, calls the comment activity's showDeleteCommentDialog and then shows its deleteDialog.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class CommentSubmitClickListener implements View.OnClickListener {
	final CommenActivity activity;

	CommentSubmitClickListener(CommenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view)

	{
		this.activity.showDeleteCommentDialog();
		this.activity.deleteDialog.show();
	}
}
