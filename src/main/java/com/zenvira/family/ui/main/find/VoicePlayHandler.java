/*
 * Runs playback UI updates for FindFragment on the handler's thread. Message 1 puts a still
 * drawable on the current play icon. Message 2 first sends the one-time free-listen request when
 * pendingCount is 1, then loads the animation, finds the playing row among the visible rows and
 * starts the animation on that row's view holder.
 */
package com.zenvira.family.ui.main.find;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zenvira.family.R;

class VoicePlayHandler extends Handler {
    final FindFragment fragment;

    VoicePlayHandler(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            fragment.playIcon.showAnimation(fragment.getResources().getDrawable(R.mipmap.yuying3));
        }
        if (message.what == 2) {
            // pendingCount is 1 only after a free item starts, and resetting it makes
            // requestFreeListening run once per play.
            if (fragment.pendingCount == 1) {
                fragment.requestFreeListening();
                fragment.pendingCount = 0;
            }
            fragment.playAnimation = (AnimationDrawable) fragment.getResources().getDrawable(R.drawable.animationdr);
            // RecyclerView children are indexed from the first visible row, so the adapter
            // position is shifted. For example, playing row 7 with row 5 first visible gives child
            // 2. A row above the screen gives a negative index and is skipped, and a row below the
            // screen gives a null child and is skipped too.
            int firstPosition = fragment.layoutManager.findFirstVisibleItemPosition();
            if (fragment.playingPosition - firstPosition >= 0) {
                View itemChild = fragment.recyclerView.getChildAt(fragment.playingPosition - firstPosition);
                if (itemChild != null && fragment.recyclerView.getChildViewHolder(itemChild) != null) {
                    // The holder is kept in playIcon so that message 1 later resets this same row.
                    fragment.playIcon = (FindAdapter.FindViewHolder) fragment.recyclerView.getChildViewHolder(itemChild);
                    fragment.playIcon.showAnimation(fragment.playAnimation);
                    fragment.playAnimation.start();
                }
            }
        }
    }
}
