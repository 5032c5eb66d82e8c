/*
 * Drives the activity's voice-playback views from messages. What 1 shows the still playback image,
 * or a text icon when payContentType is 1. What 2 starts the frame animation, either on the reply
 * row or on the main voice view. What 3 marks playback as finished: it resets the hint text, flags
 * every trace item as listened and shows or hides the supplement layout. The handler reads and
 * writes the activity's package-visible fields directly, so it must be bound to the UI thread's
 * looper because it touches views.
 */
package com.zenvira.family.ui.medical.service;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.model.GetExpertConsultationTraceList;

class ActivityMessageHandler extends Handler {

    final HotTipXqActivity activity;

    ActivityMessageHandler(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            if (activity.traceViewHolder != null) {
                // The bound reply row gets the voice still image whatever payContentType is.
                activity.traceViewHolder.showAnimation(activity.getResources().getDrawable(R.mipmap.yuying3));
            }
            if (activity.payContentType == 1) {
                activity.voiceAnimationView.setImageResource(R.mipmap.eye_text);
            } else {
                activity.voiceAnimationView.setImageDrawable(activity.getResources().getDrawable(R.mipmap.yuying3));
            }

        }
        if (msg.what == 2) {
            // playCount 1 means free-listening handling is pending; setting it to 0 stops
            // freeListening from running again until something sets it back to 1.
            if (activity.playCount == 1) {
                activity.freeListening();
                activity.playCount = 0;
            }
            // The cast requires R.drawable.animationdr to be an animation-list; any other drawable
            // type throws ClassCastException.
            activity.voiceAnimation = (AnimationDrawable) activity.getResources().getDrawable(R.drawable.animationdr);
            // playingPosition 0 animates the reply row. It is reset to -1 so the next start animates
            // voiceAnimationView instead.
            if (activity.playingPosition == 0) {
                activity.startTraceAnimation();
                activity.playingPosition = -1;
            } else {
                activity.voiceAnimationView.setImageDrawable(activity.voiceAnimation);
                activity.voiceAnimation.start();
            }
        }
        if (msg.what == 3) {
            // The label change is posted to the hint view's queue, and that runnable also sets the
            // activity's isListen to 1.
            activity.voiceHintView.post(new PlayButtonTextUpdater(this));
            // Every trace item is marked listened before the adapter refresh so the rows redraw
            // with the new state; a null or empty list skips the refresh.
            if (activity.traceList != null && activity.traceList.size() > 0) {
                for (int i = 0; i < activity.traceList.size(); i++) {
                    activity.traceList.get(i).setIsListen(1);
                }
                activity.traceAdapter.notifyDataSetChanged();
            }
            // The supplement layout is visible only when wordContent is non-null and non-empty.
            if (activity.wordContent != null && !activity.wordContent.equals("")) {
                activity.supplementLayout.setVisibility(View.VISIBLE);
            } else {
                activity.supplementLayout.setVisibility(View.GONE);
            }

        }
    }
}
