package com.zenvira.family.ui.main.profile.myAnswer;

import android.util.Log;

import com.zenvira.family.util.net.HttpUploader;

/**
 * Moves uploadProgressBar forward for the retry upload that FileUploadCallback starts.
 */
class FileUploadProgressListener implements HttpUploader.ProgressListener
{
	final FileUploadCallback callback;
	
	FileUploadProgressListener(FileUploadCallback callback)
	{
		super();
		
		this.callback=callback;
	}
	
	@Override
	public void onProgress(float progress)
	{
		Log.e("msg", progress+",,"+(int)callback.activity.fileSize);
		// At exactly 100000000 the bar fills and message 5 is requested. The bar is not set
		// again below.
		if(progress==100000000)
		{	
			Log.e("mmmm", "==");
			callback.activity.progressBar.setProgress(callback.activity.progressBar.getMax());
			// 通知主界面隐藏上传对话框
			callback.activity.uploadProgressLayout.post(new ProgressCompleteRunnable(this));
		}
		else
		{
			// The cast binds first: progress 3.7 gives 3*512 = 1536. ProgressBar clamps values above
			// its max.
			callback.activity.progressBar.setProgress((int)progress*512);
		}
	}
}
