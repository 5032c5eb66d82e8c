/*
 * Sends typed text as a text message. Blank or whitespace-only text is ignored and leaves the
 * input as is.
 */
package com.zenvira.family.ui.talk;

import com.zenvira.family.ui.main.emotion.EmotionMainFragment;

import java.util.ArrayList;

class EmotionSendListener implements EmotionMainFragment.OnEmotionSendListener {
    final ChatOnLineActivity activity;

    EmotionSendListener(ChatOnLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmotionSend(String text, ArrayList<String> images) {

        if (!text.trim().equals("")) {
            activity.emotionFragment.getEditText().setText("");
            // Non-blank text with attached images clears the box but sends nothing here.
            if(images.size()==0){
                activity.sendDialog(1,text);
            }

        }
    }
}
