package com.zenvira.family.ui.main.home;

import android.media.MediaPlayer;
import android.os.Message;

class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
	final SearchActivity activity;

	PlayCompletionListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.release();
		activity.mediaPlayer = null;
		activity.animation.stop();
		Message message = new Message();
		message.what = 1;
		activity.handler.sendMessage(message);
	}
}
