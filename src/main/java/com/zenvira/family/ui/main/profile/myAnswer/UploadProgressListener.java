package com.zenvira.family.ui.main.profile.myAnswer;

import android.util.Log;

import com.zenvira.family.util.net.UploadProgress;

/**
 * Moves uploadProgressBar forward from upload progress callbacks.
 */
class UploadProgressListener implements UploadProgress.ProgressListener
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
		Log.e("msg", progress+",,"+(int)activity.voiceDuration);
		
		// At exactly 1000000 the bar fills and the hide is posted. The bar is still set again
		// below.
		if(progress==1000000)
		{
			Log.e("mmmm", "==");
			activity.uploadProgressBar.setProgress(activity.uploadProgressBar.getMax());
			// 通知主界面隐藏上传对话框
			activity.uploadLayout.post(new ProgressDoneRunnable(this));
		}
		// The cast binds first: progress 250.7 sets 250+1000 = 1250. ProgressBar clamps values
		// above its max.
		activity.uploadProgressBar.setProgress((int) progress+1000);
	}
}
