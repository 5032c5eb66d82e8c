/*
 * When the activity's MediaPlayer finishes, this stops the wave animation and sets a still wave
 * image and an end-of-playback label. It then releases the player.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.media.MediaPlayer;

import com.zenvira.family.R;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
	final UnReplyActivity activity;
	
	PlaybackCompletionListener(UnReplyActivity activity)
	{
		super();
		
		this.activity=activity;
	}
	
	@Override
	public void onCompletion(MediaPlayer mp)
	{
		activity.waveAnimation.stop();
		
		activity.waveImage.setImageResource(R.mipmap.yuying3);
		activity.playingText.setText("播放结束");
		
		// Nulling the field after release keeps the released player from being reached again
		// through it.
		if (activity.mediaPlayer!=null)
		{
			activity.mediaPlayer.release();
			activity.mediaPlayer=null;
		}
	}
}
