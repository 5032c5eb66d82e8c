/*
 * Swaps the voice icon on the answer row being played, running on the handler's looper. Message 2
 * loads a fresh frame animation, finds the row for playPosition, stores its holder in
 * playingViewHolder and starts the animation. Message 1 later gives that same holder a static
 * icon, so message 2 must have run first.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zenvira.family.R;

class AnimationHandler extends Handler {
    final DocXqActivity activity;

    AnimationHandler(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.playingViewHolder.setVoiceAnimationDrawable(activity.getResources().getDrawable(R.mipmap.yuying3));
        }
        if (msg.what == 2) {
            activity.animationDrawable = (AnimationDrawable) activity.getResources().getDrawable(R.drawable.animationdr);
            int firstItem = activity.layoutManager.findFirstVisibleItemPosition();
            // playPosition is an adapter position, but getChildAt counts only attached children,
            // so the first visible position is subtracted; e.g. playPosition 7 with first visible
            // 5 picks child 2.
            if (activity.playPosition - firstItem >= 0) {
                View view = activity.recyclerView.getChildAt(activity.playPosition - firstItem);
                if (activity.recyclerView.getChildViewHolder(view) != null) {
                    activity.playingViewHolder = (AnswerAdapter.AnswerViewHolder) activity.recyclerView.getChildViewHolder(view);
                    activity.playingViewHolder.setVoiceAnimationDrawable(activity.animationDrawable);
                    activity.animationDrawable.start();
                }
            }
        }
    }
}
