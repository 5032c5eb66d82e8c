/*
 * Bridge from the emotion bar's send action to ChatActivity.insertMessage: blank or
 * whitespace-only text is ignored; otherwise the text is sent as typed, untrimmed, and the input
 * field is cleared.
 */
package com.zenvira.family.ui.main.news.chat;

import com.zenvira.family.ui.main.emotion.EmotionMainFragment;

import java.util.ArrayList;

class EmotionSendListener implements EmotionMainFragment.OnEmotionSendListener {
    final ChatActivity activity;

    EmotionSendListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmotionSend(String text, ArrayList<String> photos) {
        if (!text.trim().equals("")) {
            activity.insertMessage(text);
            activity.emotionBar.getEditText().setText("");
        }

    }
}
