/*
 * Reacts to the two playback messages that HomeFragment.toggleAudio sends, and updates the voice
 * icon of the tip row. Message 1 comes after a stop and sets the playing row back to a still icon.
 * Message 2 comes after a start: it first reports a pending free listen, then attaches a new
 * animation to the row at playIndex.
 */
package com.zenvira.family.ui.main.home;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.ui.medical.DoctorTipAdapter;

class AudioHandler extends Handler {

    final HomeFragment fragment;

    AudioHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            fragment.playingHolder.setAnimationDrawable(fragment.getContext().getResources().getDrawable(R.mipmap.yuying3));
        }
        if (message.what == 2) {
            Log.d("statu", "" + fragment.listenStatus);
            // A listenStatus of 1 means a free listen still has to be reported. Setting it back to
            // 0 makes the report happen only once.
            if (fragment.listenStatus == 1) {
                fragment.freeListening();
                fragment.listenStatus = 0;
            }
            Log.d("status", "" + fragment.listenStatus);
            fragment.playAnimation = (AnimationDrawable) fragment.getResources().getDrawable(R.drawable.animationdr);
            int firstVisiblePosition = fragment.tipLayoutManager.findFirstVisibleItemPosition();
            // getChildAt counts only attached rows, so the adapter position is turned into a child
            // index. With the first visible row at 3 and playIndex 5, the row is child 2. A
            // negative result means the row is above the screen, and no animation is attached.
            if (fragment.playIndex - firstVisiblePosition >= 0) {
                View rootView = fragment.tipRecycler.getChildAt((fragment.playIndex) - firstVisiblePosition);
                if (rootView != null && fragment.tipRecycler.getChildViewHolder(rootView) != null) {
                    fragment.playingHolder = (DoctorTipAdapter.DoctorTipViewHolder) fragment.tipRecycler.
                            getChildViewHolder(rootView);
                    fragment.playingHolder.setAnimationDrawable(fragment.playAnimation);
                    fragment.playAnimation.start();
                }
            }
        }
    }
}
