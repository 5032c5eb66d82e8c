/*
 * Moves the activity's progress bar as HttpUploader reports progress. At exactly 1000000 it fills
 * the bar and posts ProgressDoneRunnable.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.util.Log;

import com.zenvira.family.util.net.HttpUploader;

class UploadProgressListener implements HttpUploader.ProgressListener
{
	final UnReplyActivity activity;
	
	UploadProgressListener(UnReplyActivity activity)
	{
		super();
		
		this.activity=activity;
	}
	
	@Override
	public void onProgress(float progress)
	{
		Log.e("msg", progress+",,"+(int)activity.fileSize);
		
		if(progress==1000000)
		{
			Log.e("mmmm", "==");
			activity.progressBar.setProgress(activity.progressBar.getMax());
			// 通知主界面隐藏上传对话框
			activity.uploadProgressLayout.post(new ProgressDoneRunnable(this));
		}
		// The reported value is offset by 1000, so progress 2500 sets the bar to 3500.
		activity.progressBar.setProgress((int) progress+1000);
	}
}
