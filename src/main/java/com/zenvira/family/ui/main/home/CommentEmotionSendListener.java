/*
 * Passes text sent from the emotion panel on to CommenActivity.addReply, and skips it when the
 * text is empty; the image paths are not forwarded.
 */
package com.zenvira.family.ui.main.home;

import java.util.ArrayList;

import com.zenvira.family.ui.main.emotion.EmotionMainFragment;

class CommentEmotionSendListener implements EmotionMainFragment.OnEmotionSendListener {
  final CommenActivity activity;

  CommentEmotionSendListener(CommenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onEmotionSend(String content, ArrayList<String> imagePaths) {
    if(!content.equals("")) {
      this.activity.addReply(content);
    }

  }
}
