/*
 * Takes a comment sent from the emotion bar and stores its text and picture paths on the host.
 */
package com.zenvira.family.ui.medical.service;

import java.util.ArrayList;

import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;

class EmotionSelectHandler implements EmotionMainFragment.OnEmotionSendListener {
    final HotTipXqActivity hostActivity;

    EmotionSelectHandler(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onEmotionSend(String text, ArrayList<String> images) {
        this.hostActivity.commentContent = text;
        this.hostActivity.selectedImages = new ArrayList();
        this.hostActivity.selectedImages = images;
        // Empty text sends nothing. With pictures, only the first is compressed and uploaded here,
        // and ImageUploadCallback carries on through uploadNextImage; without pictures the text is
        // inserted directly.
        if (!text.equals("")) {
            if (this.hostActivity.selectedImages.size() != 0) {
                this.hostActivity.progressDialog.show();
                this.hostActivity.fileUploader.upload(ImageCompressor.compressFile(this.hostActivity.selectedImages.get(0).toString()), null);
                return;
            }
            this.hostActivity.insertComment(text);
        }
    }
}
