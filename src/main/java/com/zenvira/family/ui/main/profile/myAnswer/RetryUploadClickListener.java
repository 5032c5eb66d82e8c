/*
 * Positive button of the retry dialog: it closes the dialog and runs RetryUploadRunnable on a new
 * thread, so the upload restarts off the UI thread.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.content.DialogInterface;

class RetryUploadClickListener implements DialogInterface.OnClickListener {
	final ActivityMessageHandler handler;
	RetryUploadClickListener(ActivityMessageHandler handler)
	{
		this.handler=handler;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();

		// 开启新的上传
		Thread thread=new Thread(new RetryUploadRunnable(this));

		thread.start();
	}
}
