/*
 * Receives pay and playback events from ListenPayController for one list position. A pay status of
 * 1 posts a ListenStatusUpdater to the activity's handler. Each play-state change stores the
 * playing flag on that consultation and redraws the row.
 */
package com.zenvira.family.ui.main.profile.answer;

class VoicePlayListener implements ListenPayController.PlayStateListener {
    final ConsultingItemListener parent;
    final int position;

    VoicePlayListener(ConsultingItemListener parent, int position)
    {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onPayResult(int status){
        if(status== 1) {
            parent.listener.handler.post(
                    new ListenStatusUpdater(this)
            );
        }
    }
    @Override
    public void onPlayingChanged(boolean isPlaying){
        parent.listener.consultings.get(position).setStatus(isPlaying);
        parent.listener.adapter.notifyItemChanged(position);
    }
}
