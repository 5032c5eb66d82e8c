package com.zenvira.family.ui.medical.service;

import java.util.ArrayList;

import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;

/**
 * Starts a comment send from the emotion panel.
 */
class EmotionSelectHandler implements EmotionMainFragment.OnEmotionSendListener {
    final HotTipXqActivity hostActivity;

    EmotionSelectHandler(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onEmotionSend(String text, ArrayList<String> images) {
        this.hostActivity.commentContent = text;
        this.hostActivity.uploadedUrls = new ArrayList();
        this.hostActivity.uploadedUrls = images;
        // Empty text sends nothing, even when images are attached.
        if (!text.equals("")) {
            if (this.hostActivity.uploadedUrls.size() != 0) {
                this.hostActivity.progressDialog.show();
                // Only the first image is compressed and uploaded here. The method returns without
                // inserting the comment.
                this.hostActivity.imageUploader.upload(ImageCompressor.compressFile(this.hostActivity.uploadedUrls.get(0).toString()), null);
                return;
            }
            this.hostActivity.insertComment(text);
        }
    }
}
