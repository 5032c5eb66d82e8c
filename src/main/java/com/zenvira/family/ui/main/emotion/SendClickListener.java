/*
 * On tap, sends the bar's editText text and the current selectedImages to the fragment's send
 * listener. bindPanel attaches it to the caller's send button.
 */
package com.zenvira.family.ui.main.emotion;

import android.view.View;

class SendClickListener implements View.OnClickListener {
    final EmotionMainFragment fragment;

    SendClickListener(EmotionMainFragment emotionMainFragment) {
        fragment = emotionMainFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEmotionSendListener.onEmotionSend(fragment.editText.getText().toString() , fragment.selectedImages);
    }
}
