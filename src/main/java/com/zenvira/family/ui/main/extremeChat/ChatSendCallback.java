/*
 * Sends typed text from the emotion panel as a chat message and clears the input box afterwards.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.zenvira.family.ui.main.emotion.EmotionMainFragment;

import java.util.ArrayList;

class ChatSendCallback implements EmotionMainFragment.OnEmotionSendListener {

    final ConsultingToChatActivity activity;

    ChatSendCallback(ConsultingToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmotionSend(String content, ArrayList<String> images) {
        // Whitespace-only text such as "  " is not sent and the input is left as it is. The trim
        // call needs content to be non-null.
        if (!content.trim().equals("")) {
            activity.sendConsult(content, 1);
            activity.emotionPanel.getEditText().setText("");
        }
    }
}
