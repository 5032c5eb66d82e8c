/*
 * Posted by FileUploadProgressListener when the upload completes; it sends code 5 so the activity
 * handler hides the upload box.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

class ProgressCompleteRunnable implements Runnable {
	final FileUploadProgressListener listener;
	ProgressCompleteRunnable(FileUploadProgressListener listener)
	{
		this.listener=listener;
	}
	@Override
	public void run() {
		listener.callback.activity.handler.sendEmptyMessage(5);
	}
	
}
