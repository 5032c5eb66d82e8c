/*
 * Runs on the hint view's queue after playback ends: it sets the activity's isListen to 1 and
 * resets the hint label, to a read prompt when typeContent is 1 and to a play prompt otherwise.
 */
package com.zenvira.family.ui.medical.service;

class PlayButtonTextUpdater implements Runnable {

    final ActivityMessageHandler handler;

    PlayButtonTextUpdater(ActivityMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.isListen = 1;
        if (handler.activity.typeContent == 1) {
            handler.activity.voiceHintView.setText("点击阅读");
        } else {
            handler.activity.voiceHintView.setText("点击播放");
        }
    }
}
