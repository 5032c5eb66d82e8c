/*
 * Runnable posted by code 5 of ActivityMessageHandler; when it runs, it sets the activity's upload
 * box to GONE.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.view.View;

class HideUploadViewRunnable implements Runnable {
	
	final ActivityMessageHandler handler;
	
	HideUploadViewRunnable(ActivityMessageHandler handler)
	{
		this.handler=handler;
	}

	@Override
	public void run() {
		handler.activity.uploadProgressLayout.setVisibility(View.GONE);
	}

}
