/*
 * On a player error, sends the what and extra codes through the crash reporter, then resets the
 * player.
 */
package com.zenvira.family.ui.medical.service;

import android.media.MediaPlayer;

import com.zenvira.family.ui.main.CrashReporter;

class AudioErrorListener implements MediaPlayer.OnErrorListener {

    private final HotTipXqActivity activity;

    AudioErrorListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        CrashReporter.getInstance()
                .setException("MediaPlayer.OnErrorListener" + "what:" + what + "extra:" + extra)
                .send();
        mp.reset();
        // Returning false tells MediaPlayer the error was not handled, which makes it call the
        // completion listener.
        return false;
    }
}
