/*
 * Click listener that only dismisses the given ShareDialog; the activity reference it stores is
 * not read here.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.view.View;

import com.zenvira.family.ui.main.ShareDialog;

class CloseMenuClickListener implements View.OnClickListener
{
	final UnReplyActivity activity;
	final ShareDialog menu;
	
	CloseMenuClickListener(UnReplyActivity activity,ShareDialog menu)
	{
		this.activity=activity;
		this.menu=menu;
	}
	
	@Override
	public void onClick(View v)
	{
		menu.dismiss();
	}
}
