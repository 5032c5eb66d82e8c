/*
 * Turns share outcome codes into toasts on MyAnswerDetilsActivity: 1 is success, 2 is cancelled
 * and 3 is failure with msg.obj appended. Other codes do nothing.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ShareResultHandler extends Handler
{
	final MyAnswerDetilsActivity activity;

	ShareResultHandler(MyAnswerDetilsActivity activity)
	{
		super();
		
		this.activity=activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
		case 1:
			Toast.makeText(activity.getApplicationContext(), "QQ分享成功", Toast.LENGTH_LONG).show();
			break;
		case 2:
			Toast.makeText(activity.getApplicationContext(), "取消分享", Toast.LENGTH_LONG).show();
			break;
		case 3:
			// String concatenation turns a null msg.obj into the text null.
			Toast.makeText(activity.getApplicationContext(), "分享失败" + msg.obj, Toast.LENGTH_LONG).show();
			break;
		}
	}
}
