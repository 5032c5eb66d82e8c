/*
 * Handles the reply after a comment is posted from CommenActivity. When the parsed message equals
 * the success text, the reply list is cleared, pageIndex is reset to 1 and comments are reloaded.
 * Then the soft keyboard is hidden and the input fragment's emotion bar is reset. The error
 * callbacks do nothing.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CommentSubmitResponseListener extends StatusResponseHandler {
	final CommenActivity activity;

	CommentSubmitResponseListener(CommenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

	@Override
	public void onOperation(String response) {
		if (((ResponseEntity) GsonUtil.getInstance().fromJsonType(new CommentSubmitTypeToken(this).getType(), response)).getMessage().toString().equals("成功!")) {
			// replies is emptied and pageIndex reset before loadComments, so the reload is
			// requested for page 1 rather than the page reached so far.
			this.activity.replies.clear();
			this.activity.pageIndex=1;
			this.activity.loadComments(this.activity.pageIndex);
			View decorView = this.activity.getWindow().peekDecorView();
			// peekDecorView returns null when the window has no decor yet, and then there is no
			// window token to hide the keyboard from.
			if (decorView != null) {
				InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
				inputMethodManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
			}
			this.activity.inputFragment.resetEmotionBar();
		}
	}

	@Override
	public void onRequestError(String response) {
	}

	@Override
	public void onServerError(String response) {
	}
}
