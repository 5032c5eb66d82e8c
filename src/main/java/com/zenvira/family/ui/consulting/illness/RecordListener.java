/*
 * Receives a finished recording, hides the record button, stores the file path for the section
 * chosen by recordTarget and shows that section's play button.
 */
package com.zenvira.family.ui.consulting.illness;

import android.view.View;

import com.zenvira.family.view.RecordButton;

/**
 * 录音完毕后的监听
 */
class RecordListener implements RecordButton.OnRecordListener {
    final IllnessFragment fragment;

    RecordListener(IllnessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecorded(String path) {
        fragment.recordButton.setVisibility(View.GONE);
        // Only target 1 fills the illness clip; a target of 2, or of 0, falls through to the other
        // clip.
        if (fragment.recordTarget == 1) {
            // 疾病
            fragment.illnessAudioPath = path;
            fragment.illnessPlayButton.setVisibility(View.VISIBLE);
        } else {
            // 其它
            fragment.otherAudioPath = path;
            fragment.otherPlayButton.setVisibility(View.VISIBLE);
        }
    }
}
