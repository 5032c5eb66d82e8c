/*
 * Posted by PlayCompletionListener onto the controller's handler. It tells stateListener that
 * playback stopped after the audio reached its end.
 */
package com.zenvira.family.ui.main.profile.answer;

class PlayCompletionRunnable implements Runnable {
    final PlayCompletionListener owner;

    PlayCompletionRunnable(PlayCompletionListener playCompletionListener) {
        this.owner = playCompletionListener;
    }

    @Override
    public void run() {
        owner.owner.stateListener.onPlayingChanged(false);
    }
}
