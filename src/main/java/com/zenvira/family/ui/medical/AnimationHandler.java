package com.zenvira.family.ui.medical;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zenvira.family.R;

/**
 * What 1 restores the playing row's idle icon; what 2 starts the voice animation on the row at
 * position, and on a free answer's first play records the free listen.
 */
class AnimationHandler extends Handler {
    final MedicalFragment fragment;

    AnimationHandler(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1 && fragment.tipHolder != null) {
            fragment.tipHolder.setAnimationDrawable(fragment.getResources().getDrawable(R.mipmap.yuying3));
        }
        if (msg.what == 2) {
            if (fragment.freeFlag == 1) {
                fragment.freeListening();
                fragment.freeFlag = 0;
            }
            fragment.animation = (AnimationDrawable) fragment.getResources().getDrawable(R.drawable.animationdr);
            int first = fragment.layoutManager.findFirstVisibleItemPosition();
            if (fragment.position - first >= 0) {
                View row = fragment.recyclerView.getChildAt(fragment.position - first);
                if (row != null) {
                    fragment.tipHolder = (DoctorTipAdapter.DoctorTipViewHolder) fragment.recyclerView.getChildViewHolder(row);
                    fragment.tipHolder.setAnimationDrawable(fragment.animation);
                    fragment.animation.start();
                }
            }
        }
    }
}
