/*
 * Same send as SendClickListener, but logs the number of selected images first. initViews attaches
 * it to the bar's own send button when the edit bar is not hidden.
 */
package com.zenvira.family.ui.main.emotion;

import android.util.Log;
import android.view.View;

class SendWithLogClickListener implements View.OnClickListener {
    final EmotionMainFragment fragment;

    SendWithLogClickListener(EmotionMainFragment emotionMainFragment) {
        fragment = emotionMainFragment;
    }

    @Override
    public void onClick(View v) {
        Log.d("EmotionMainFragment","onclick" + fragment.selectedImages.size());
        fragment.onEmotionSendListener.onEmotionSend(fragment.editText.getText().toString() , fragment.selectedImages);
    }
}
