/*
 * Negative button of the retry dialog: it closes the dialog and sends code 5 so the activity hides
 * the upload box.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.content.DialogInterface;

class CancelUploadClickListener implements DialogInterface.OnClickListener {
	final ActivityMessageHandler handler;
	CancelUploadClickListener(ActivityMessageHandler handler)
	{
		this.handler=handler;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		handler.activity.handler.sendEmptyMessage(5);
	}

}
