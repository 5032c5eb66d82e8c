/*
 * Posted by UploadProgressListener when the upload completes; it sends code 5 so the activity
 * handler hides the upload box.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

class ProgressDoneRunnable implements Runnable {
	final UploadProgressListener listener;
	ProgressDoneRunnable(UploadProgressListener listener)
	{
		this.listener=listener;
	}
	@Override
	public void run() {
		listener.activity.handler.sendEmptyMessage(5);
	}
	
}
