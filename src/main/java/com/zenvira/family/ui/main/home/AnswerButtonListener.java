/*
 * Handles taps on NoAnswerActivity's answer control, choosing by the current question's getIsAnser
 * flag between playing the recorded answer and opening the answer screen.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

import com.zenvira.family.ui.main.profile.answer.ListenPayController;

/**
 * 点击回答、语音监听事件
 *
 */
class AnswerButtonListener implements View.OnClickListener {

    final NoAnswerActivity activity;

    AnswerButtonListener(NoAnswerActivity activity) {
        this.activity = activity;
    }

    // 已回答则播放回答语音，否则打开回答
    @Override
    public void onClick(View view) {
        if (activity.currentInfo.getIsAnser() == 1) {
            // The controller is configured through chained setters and kept in activity.player. An
            // AnswerAnimationListener created with this listener animates animationView while the
            // audio plays.
            activity.player = ListenPayController.getInstance(activity).setListenFlag(1).setAnchorView(activity.recyclerView).setBizType(activity.currentInfo.getType_content()).setTitle(activity.currentInfo.getMaincontent())
                    .setPlayIcon(activity.animationView).setAudioUrl("https://app.example" + activity.currentInfo.getVoiceUrl()).setStateListener(new AnswerAnimationListener(this))
                    .pay();
        } else {
            activity.openAnswer(activity.currentInfo, 0);
        }
    }
}
