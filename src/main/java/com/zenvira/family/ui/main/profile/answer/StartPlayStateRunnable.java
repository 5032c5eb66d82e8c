/*
 * Posted on the controller's handler after togglePlay starts playback. It reports playback as
 * running to stateListener.
 */
package com.zenvira.family.ui.main.profile.answer;

class StartPlayStateRunnable implements Runnable {
    final ListenPayController owner;

    StartPlayStateRunnable(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void run() {
        owner.stateListener.onPlayingChanged(true);
    }
}
