/*
 * Reacts to the reply to a submit request from UnReplyActivity. onOperation parses the body with
 * SubmitResponseType and finishes the activity only on status 200. onServerError parses with
 * ErrorResponseType and, when that succeeds, shows the server's message and finishes as well. The
 * success, request-error and network-error paths dismiss the progress dialog through handler code
 * 7.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class SubmitCallback extends StatusResponseHandler
{
	final UnReplyActivity activity;

	SubmitCallback(UnReplyActivity activity)
	{
		super();
		
		this.activity = activity;
	}
	
	@Override
	public void onOperation(String result)
	{
		// 关闭进度对话框
		activity.handler.sendEmptyMessage(7);
		
		GsonUtil gson=GsonUtil.getInstance();
		// 解析服务器结果内容

		Type type=new SubmitResponseType(this).getType();
		ResponseEntity data=(ResponseEntity)gson.fromJsonType(type, result);
		// A null parse result stops here with a toast; the dialog was already dismissed above.
		if (data==null)
		{
			activity.showToast("服务器数据错误");
			return;
		}
		if(data.getStatus()==200)
		{
			activity.showToast("提交成功");
			activity.getFragmentManager().popBackStack();
			activity.finish();
		}
		else {
			activity.showToast("添加失败，请重试....");
		}
		
	}

	@Override
	public void onRequestError(String result)
	{
		activity.handler.sendEmptyMessage(7);
	}

	@Override
	public void onServerError(String result)
	{
		GsonUtil gson=GsonUtil.getInstance();
		// 解析服务器结果内容
		Type type=new ErrorResponseType(this).getType();
		ResponseEntity data=(ResponseEntity)gson.fromJsonType(type, result);
		
		// An unparsable error body closes the dialog and shows a toast, with no finish.
		if (data!=null)
		{
			// The dialog and upload box are cleared only when progressBar exists. The message
			// toast and finish run in either case.
			if(activity.progressBar!=null)
			{
				activity.handler.sendEmptyMessage(7);
				activity.uploadProgressLayout.setVisibility(View.GONE);
			}
			activity.showToast(data.getMessage());
			activity.finish();
		}
		else
		{
			activity.handler.sendEmptyMessage(7);
			activity.showToast("服务器数据错误");
		}
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		activity.handler.sendEmptyMessage(7);
		activity.showToast("添加失败，请重试....");
	}
}
