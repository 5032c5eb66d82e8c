/*
 * Dialog button listener that starts LoginActivity from UnReplyActivity. Nothing here dismisses
 * the dialog or finishes the current activity.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenvira.family.ui.account.LoginActivity;

class LoginRedirectListener implements DialogInterface.OnClickListener
{
	final UnReplyActivity activity;
	
	LoginRedirectListener(UnReplyActivity activity)
	{
		super();
		
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// 直接跳到登录页面
		
		Intent intent=new Intent(activity,LoginActivity.class);

		
		activity.startActivity(intent);
	}
}
