package com.zenvira.family.ui.main.home;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows a long toast for a share outcome posted by the activity: what 1 is success, 2
 * is cancelled, 3 is failure with obj appended. Other codes are ignored.
 */
class ShareResultHandler extends Handler {
	final UnReplyTextActivity activity;

	ShareResultHandler(UnReplyTextActivity activity) {
		this.activity = activity;

	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				Toast.makeText(this.activity.getApplicationContext(), "QQ分享成功", Toast.LENGTH_LONG).show();
				break;
			case 2:
				Toast.makeText(this.activity.getApplicationContext(), "取消分享", Toast.LENGTH_LONG).show();
				break;
			case 3:
				Toast.makeText(this.activity.getApplicationContext(), "分享失败" + msg.obj, Toast.LENGTH_LONG).show();
				break;
		}
	}
}
