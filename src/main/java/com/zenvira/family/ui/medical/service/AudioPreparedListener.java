/*
 * Starts the player once it reports that preparation has finished, so playback begins without a
 * separate start call.
 */
package com.zenvira.family.ui.medical.service;

import android.media.MediaPlayer;

class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    private final HotTipXqActivity activity;

    AudioPreparedListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        //若准备完成，就开始播放
        mp.start();
    }
}
