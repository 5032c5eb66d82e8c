/*
 * Drives the voice icon animation on NoAnswerActivity from ListenPayController play-state
 * callbacks. When play starts, it loads and starts a frame animation in animationView; when play
 * stops, it halts the animation and restores a still image. The animation is kept in the
 * activity's voiceAnimation field, reached through the owning AnswerButtonListener.
 */
package com.zenvira.family.ui.main.home;

import android.graphics.drawable.AnimationDrawable;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.answer.ListenPayController;

class AnswerAnimationListener implements ListenPayController.PlayStateListener {
    final AnswerButtonListener owner;

    AnswerAnimationListener(AnswerButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            owner.activity.voiceAnimation = (AnimationDrawable) owner.activity.getResources().getDrawable(R.drawable.animationdr);
            owner.activity.animationView.setImageDrawable(owner.activity.voiceAnimation);
            //启动动画
            owner.activity.voiceAnimation.start();
        } else {
            // Clearing the field lets a repeated stop callback skip straight to resetting the
            // image.
            if (owner.activity.voiceAnimation != null) {
                owner.activity.voiceAnimation.stop();
                owner.activity.voiceAnimation = null;
            }
            owner.activity.animationView.setImageResource(R.mipmap.yuying3);
        }
    }

    @Override
    public void onPayResult(int resultCode) {
    }
}
