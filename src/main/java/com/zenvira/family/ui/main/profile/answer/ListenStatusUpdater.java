/*
 * Runs on the activity's handler after a successful pay result, marking the consultation at the
 * callback's position as listened and redrawing only that row.
 */
package com.zenvira.family.ui.main.profile.answer;

class ListenStatusUpdater implements Runnable {
    final VoicePlayListener callback;

    ListenStatusUpdater(VoicePlayListener callback) {
        this.callback = callback;
    }

    @Override
    public void run(){
        callback.parent.listener.consultings.get(callback.position).setIsListen(1);
        callback.parent.listener.adapter.notifyItemChanged(callback.position);
    }
}
