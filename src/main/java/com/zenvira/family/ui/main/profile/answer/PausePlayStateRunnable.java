/*
 * Posted on the controller's handler after togglePlay pauses and releases the player. It reports
 * playback as stopped to stateListener.
 */
package com.zenvira.family.ui.main.profile.answer;

class PausePlayStateRunnable implements Runnable {
    final ListenPayController owner;

    PausePlayStateRunnable(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void run() {
        owner.stateListener.onPlayingChanged(false);
    }
}
