/*
 * Marks one row as listened (isListen 1) and redraws only that row. It is posted to the fragment's
 * handler after a successful pay, so the change runs on that handler's thread.
 */
package com.zenvira.family.ui.main.profile;

class ListenMarkTask implements Runnable {
    final VoicePlayCallback callback;

    ListenMarkTask(VoicePlayCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.fragment.consultations.get(callback.position).setIsListen(1);
        callback.owner.fragment.consultAdapter.notifyItemChanged(callback.position);
    }
}
