/*
 * Relays audio controller events for one row. A pay result of 1 posts a task that marks the row
 * listened, and play-state changes set the row's status flag and redraw it.
 */
package com.zenvira.family.ui.main.profile;

import com.zenvira.family.ui.main.profile.answer.ListenPayController;

class VoicePlayCallback implements ListenPayController.PlayStateListener {
    final HotTipItemActions owner;
    final int position;

    VoicePlayCallback(HotTipItemActions owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onPayResult(int result) {
        // Any other result value changes nothing.
        if (result == 1) {
            owner.fragment.handler.post(new ListenMarkTask(this));
        }
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        owner.fragment.consultations.get(position).setStatus(playing);
        owner.fragment.consultAdapter.notifyItemChanged(position);
    }
}
