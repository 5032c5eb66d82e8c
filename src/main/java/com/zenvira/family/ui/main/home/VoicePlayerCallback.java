/*
 * Copies the player's playing state into the row's entry and redraws that row, which makes the
 * adapter start or stop its animation.
 */
package com.zenvira.family.ui.main.home;

import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.ui.main.profile.answer.ListenPayController;

class VoicePlayerCallback implements ListenPayController.PlayStateListener {
    final NoAnswerItemListener owner;
    final int position;

    VoicePlayerCallback(NoAnswerItemListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onPayResult(int result) {

    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        // position is the adapter position, so the entry is at position - 1 and the row to refresh
        // is position itself.
        owner.activity.answerList.get(position - 1).setStatus(isPlaying);
        owner.activity.adapter.notifyItemChanged(position);
    }
}
