/*
 * Handles the reply to a delete request from CommenActivity. On the success message, the activity
 * returns result code 497 to its caller, finishes, and logs the message. Other replies and all
 * error callbacks leave the activity open.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PostDeleteResponseListener extends StatusResponseHandler {
	final CommenActivity activity;

	PostDeleteResponseListener(CommenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
	}

	@Override
	public void onOperation(String response) {
		String message = ((ResponseEntity) GsonUtil.getInstance().fromJsonType(new ResponseEntityTypeToken(this).getType(), response)).getMessage();
		if (message.equals("成功!"))
		{
			// setResult must come before finish for result code 497 to be delivered to the
			// activity that started this one.
			this.activity.setResult(497);
			this.activity.finish();
			Log.d("删除帖子咨询评论", "" + message);
		}
	}

	@Override
	public void onRequestError(String response) {
	}

	@Override
	public void onServerError(String response) {
	}
}
