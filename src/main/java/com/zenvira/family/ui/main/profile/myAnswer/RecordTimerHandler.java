/*
 * Refreshes the recording length label each time a code 1 message arrives, measuring from
 * recordStartTime to the current time.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.os.Handler;
import android.os.Message;

import java.sql.Timestamp;

class RecordTimerHandler extends Handler
{
	final UnReplyActivity activity;
	
	RecordTimerHandler(UnReplyActivity activity)
	{
		super();
		
		this.activity=activity;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
		case 1:
			activity.recordEndTime=new Timestamp(System.currentTimeMillis());
			
			// Whole seconds, truncated: 2.9 s elapsed shows as 2. recordStartTime must be set
			// before the first tick arrives.
			int diff=(int)((activity.recordEndTime.getTime()-activity.recordStartTime.getTime())/1000);
			
			activity.voiceLengthText.setText(diff+"''");
			break;
		}
		
		super.handleMessage(msg);
	}
}
