/*
 * TimerTask that sends a code 1 message to the given handler on each run; RecordTimerHandler reads
 * that code to refresh the recording time.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

class RecordTimerTask extends TimerTask 
{
	final UnReplyActivity activity;
	final Handler handler;

	RecordTimerTask(UnReplyActivity activity,Handler handler)
	{
		super();
		
		this.activity=activity;
		this.handler=handler;
	}
	
	@Override
	public void run() 
	{	
		Message message=new Message();
		
		message.what=1;
		handler.sendMessage(message);
	}

}
