/*
 * When a voice clip finishes, it releases the player, clears FindFragment's mediaPlayer reference,
 * stops the play animation and posts message 1 to the fragment's handler, which puts a still icon
 * back on the row.
 */
package com.zenvira.family.ui.main.find;

import android.media.MediaPlayer;
import android.os.Message;

class VoicePlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final FindFragment fragment;

    VoicePlayCompletionListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
        // Clearing the field after release means later code finds no player rather than a released
        // one.
        fragment.mediaPlayer = null;
        fragment.playAnimation.stop();
        Message message = new Message();
        message.what = 1;
        fragment.handler.sendMessage(message);
    }
}
