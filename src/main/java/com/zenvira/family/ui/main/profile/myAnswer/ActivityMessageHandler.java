/*
 * Turns numbered messages into UI changes on UnReplyActivity. Codes 1 to 3 show share results as
 * toasts and 4 refreshes the upload percentage. Codes 5 and 8 hide and show the upload box, 6 and
 * 7 show and dismiss the progress dialog, and 9 asks whether to retry the upload.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class ActivityMessageHandler extends Handler
{
	final UnReplyActivity activity;
	
	ActivityMessageHandler(UnReplyActivity activity)
	{
		super();
		
		this.activity=activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// Unknown codes fall through with no effect. Senders in this package use 5 to hide the
		// upload box and 7 to dismiss the progress dialog.
		switch(msg.what)
		{
		case 1:
			Toast.makeText(activity.getApplicationContext(), "QQ分享成功", Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(activity.getApplicationContext(), "取消分享", Toast.LENGTH_LONG).show();
			break;
		case 3:
			Toast.makeText(activity.getApplicationContext(), "分享失败" + msg.obj, Toast.LENGTH_LONG).show();
			break;
		case 4:
			activity.percentText.setText(activity.uploadPercent+"%");
			break;
			
			/**
			 * 隐藏正在上传小框
			 */
		case 5:
			Log.e("5", "555");
			activity.uploadProgressLayout.post(new HideUploadViewRunnable(this));
			
			break;
			
		case 6:
			activity.progressDialog.show();
			break;
			
		case 7:
			activity.progressDialog.dismiss();
			break;
			
		case 8:
			activity.uploadProgressLayout.setVisibility(View.VISIBLE);
			Log.e("进度上传", "进度上传");
			break;
			
			//点击重新上传
		case 9:
			new AlertDialog.Builder(activity)
			.setMessage("网络未连接？")
			.setPositiveButton("重新上传", new RetryUploadClickListener(this))
			.setNegativeButton("取消", new CancelUploadClickListener(this))
			.show();
			break;
		}
	}
}
