/*
 * Handles the send action from the emotion panel on ReleaseActivity. It checks the title and
 * content fields, then either starts an image upload or submits the consultation directly.
 */
package com.zenvira.family.ui.main.find;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;
import com.zenvira.family.util.DialogUtil;

import java.util.ArrayList;

class ImagePickCallback implements EmotionMainFragment.OnEmotionSendListener {
    final ReleaseActivity activity;

    ImagePickCallback(ReleaseActivity releaseActivity) {
        activity = releaseActivity;
    }

    @Override
    public void onEmotionSend(String content, ArrayList<String> pathList) {
        // The picked paths are stored on the activity before validation, so they replace the
        // previous list even when the send is rejected.
        activity.pickedPaths = pathList;
        //作为上传的图片
        String title = activity.titleEdit.getText().toString();
        String content1 = activity.contentEdit.getText().toString();
        if (title.equals("") || content1.equals("")) {
            Snackbar.make(activity.rootLayout, "标题或内容不能为空", Snackbar.LENGTH_SHORT).show();
        } else {
            if (activity.pickedPaths.size() != 0) {
                activity.progressDialog = DialogUtil.createProgressDialog(activity, "正在发布...");
                activity.progressDialog.show();
                // Only the first path is compressed and passed to the uploader here, after a
                // progress dialog is shown.
                activity.uploader.upload(ImageCompressor.compressFile(activity.pickedPaths.get(0).toString()), null);
                Log.e("图片上传", activity.pickedPaths.toString());
            } else {
                // With no pictures there is nothing to upload, so the consultation is submitted
                // straight away.
                activity.submitConsultation();
            }
        }
    }
}
