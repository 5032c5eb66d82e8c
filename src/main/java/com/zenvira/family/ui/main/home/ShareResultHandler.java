package com.zenvira.family.ui.main.home;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows a long toast (duration 1) for a share outcome posted by the activity: what 1 is success, 2
 * is cancelled, 3 is failure with obj appended. Other codes are ignored.
 */
class ShareResultHandler extends Handler {
	final UnReplyTextActivity activity;

	ShareResultHandler(UnReplyTextActivity paramUnReplyTextActivity) {
		this.activity = paramUnReplyTextActivity;

	}

	@Override
	public void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
			case 1:
				Toast.makeText(this.activity.getApplicationContext(), "QQ分享成功", 1).show();
				break;
			case 2:
				Toast.makeText(this.activity.getApplicationContext(), "取消分享", 1).show();
				break;
			case 3:
				Toast.makeText(this.activity.getApplicationContext(), "分享失败" + paramMessage.obj, 1).show();
				break;
		}
	}
}
