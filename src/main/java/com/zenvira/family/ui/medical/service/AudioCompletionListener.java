/*
 * When playback finishes, frees the player, clears the activity's player reference, stops the
 * voice animation if there is one, and posts message 1 to the activity's play handler.
 */
package com.zenvira.family.ui.medical.service;

import android.media.MediaPlayer;
import android.os.Message;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    private final HotTipXqActivity activity;

    AudioCompletionListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        // Nulled right after release so the activity keeps no reference to a released player.
        activity.mediaPlayer = null;
        if (activity.voiceAnimation != null) {
            activity.voiceAnimation.stop();
        }
        Message message = new Message();
        message.what = 1;
        activity.playHandler.sendMessage(message);
    }
}
