package com.zenvira.family.ui.main.profile.myAnswer;

/**
 * Clears uploadFailed before calling uploadInChunks, so the new upload starts with the flag false.
 */
class RetryUploadRunnable implements Runnable {
	final RetryUploadClickListener listener;
	RetryUploadRunnable(RetryUploadClickListener listener)
	{
		this.listener=listener;
	}
	@Override
	public void run() {
		// 标记上传状态为"没有取消"
		listener.handler.activity.uploadFailed=false;
		// 开始上传
		listener.handler.activity.uploadInChunks();
	}
	
}
