/*
 * When a voice answer finishes, the player is released and cleared on the activity and the frame
 * animation stops. Message 1 is then sent to playHandler, which restores the row's static voice
 * icon.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.media.MediaPlayer;
import android.os.Message;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final DocXqActivity activity;

    PlaybackCompletionListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        activity.mediaPlayer = null;
        activity.animationDrawable.stop();
        Message message = new Message();
        message.what = 1;
        activity.playHandler.sendMessage(message);
    }
}
