/*
 * When playback ends, releases the player, clears HomeFragment.mediaPlayer, stops playAnimation
 * and posts a message with what 1 to audioHandler.
 */
package com.zenvira.family.ui.main.home;

import android.media.MediaPlayer;
import android.os.Message;

/**
 * 语音播放完毕的回调
 *
 */
class VoicePlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    final HomeFragment fragment;

    VoicePlaybackCompletionListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        // Nulling the field after release leaves the fragment no reference to the released player.
        fragment.mediaPlayer = null;
        fragment.playAnimation.stop();
        Message message = new Message();
        message.what = 1;
        fragment.audioHandler.sendMessage(message);
    }
}
