/*
 * Forwards text sent from the emotion panel to FamilyDoctorChatActivity as a type-1 consultation,
 * then clears the panel's input box.
 */
package com.zenvira.family.ui.main.home;

import com.zenvira.family.ui.main.emotion.EmotionMainFragment;

import java.util.ArrayList;

class EmotionSendListener implements EmotionMainFragment.OnEmotionSendListener {
    final FamilyDoctorChatActivity activity;

    EmotionSendListener(FamilyDoctorChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmotionSend(String text, ArrayList<String> imgeNames) {
        // Blank or whitespace-only text sends nothing and leaves the input box as it is.
        if (!text.trim().equals("")){
            activity.sendConsultation(text,1);
            activity.emotionFragment.getEditText().setText("");
        }

    }
}
