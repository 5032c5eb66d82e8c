/*
 * Receives the compose bar's text and selected image paths and starts a comment send. With images,
 * it shows the sending dialog and uploads only the first image, compressed. Without images, it
 * inserts the comment at once.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;

import com.zenvira.family.ui.main.ImageCompressor;

import java.util.ArrayList;

class ImageSelectListener implements com.zenvira.family.ui.main.emotion.EmotionMainFragment.OnEmotionSendListener {
    final TzXqActivity activity;

    ImageSelectListener(TzXqActivity activity){
        this.activity = activity;
    }

    @Override
    public void onEmotionSend(String content, ArrayList<String> imgselected) {
        activity.commentContent = content;
        activity.imagePaths = new ArrayList<String>();
        activity.imagePaths = imgselected;
        // Empty text sends nothing, even when images are selected. The text and paths are still
        // stored on the activity.
        if(!content.equals("")) {
            if (activity.imagePaths.size() != 0) {
                activity.sendingDialog.show();
                activity.imageUploader.upload(ImageCompressor.compressFile(activity.imagePaths.get(0).toString()), null);
                Log.e("图片上传地址", activity.imagePaths.toString());
            } else {
                Log.e("image----", activity.imagePaths.toString());
                activity.insertComment(content);
            }
        }
    }
}
