/*
 * When playback ends, it releases the MediaPlayer, clears the activity's reference, stops the
 * running animation, and sends message 1 so HomeSearchHandler restores the still icon.
 */
package com.zenvira.family.ui.main.home;

import android.media.MediaPlayer;
import android.os.Message;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener{

    final HomeSearchActivity activity;

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        // The field is nulled after release so that later code does not reuse the released player.
        activity.mediaPlayer = null;

        activity.playAnimation.stop();

        Message msg = new Message();
        msg.what = 1;
        activity.handler.sendMessage(msg);
    }

    PlaybackCompletionListener(HomeSearchActivity activity){
        this.activity = activity;
    }

}
