/*
 * Receives the text and image paths sent from the emotion input bar and stores both in the
 * activity. With images attached, it shows the sending dialog and uploads a compressed copy of the
 * first image; without images it posts the text as a comment straight away.
 */
package com.zenvira.family.ui.Patient;

import java.util.ArrayList;

import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;

/**
 * Starts the image upload when images are attached, otherwise posts the comment directly.
 */
class EmotionSelectListener implements EmotionMainFragment.OnEmotionSendListener {
    final PatientCaXqActivity activity;

    EmotionSelectListener(PatientCaXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmotionSend(String content, ArrayList<String> images) {
        activity.commentContent=content;
        activity.imageUrls=new ArrayList<>();
        activity.imageUrls=images;
        // An empty text sends nothing, even when images are attached.
        if(!content.equals("")){
            if(activity.imageUrls.size() != 0){
                activity.sendDialog.show();
                String compressFilePath = ImageCompressor.compressFile(activity.imageUrls.get(0).toString());
                activity.uploader.upload(compressFilePath, null);
            }else {
                activity.addComment(content);
            }
        }
    }
}
