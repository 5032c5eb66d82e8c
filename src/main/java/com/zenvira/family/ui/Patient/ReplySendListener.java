/*
 * Passes text from the emotion bar's send action to sendReply and ignores an empty string, so no
 * blank reply is posted; the image list is not forwarded.
 */
package com.zenvira.family.ui.Patient;

import com.zenvira.family.ui.main.emotion.EmotionMainFragment;

import java.util.ArrayList;

class ReplySendListener implements EmotionMainFragment.OnEmotionSendListener {
    final PatientReplayActivity activity;

    ReplySendListener(PatientReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmotionSend(String editText, ArrayList<String> imageUrlList) {
        if (!editText.equals("")) {
            activity.sendReply(editText);
        }
    }
}
