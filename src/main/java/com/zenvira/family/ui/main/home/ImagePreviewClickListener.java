/*
 * Opens the image pager when a grid cell is tapped. It passes the whole image list and the tapped
 * cell's index, so the pager starts on that picture.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

class ImagePreviewClickListener implements AdapterView.OnItemClickListener {
    final NoAnswerActivity activity;
    final ArrayList images;

    ImagePreviewClickListener(NoAnswerActivity activity, ArrayList images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // 跳转图片预览器，传入图片集合
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        // The raw ArrayList goes in through the Serializable overload of putExtra.
        intent.putExtra("image_urls",
                images);
        intent.putExtra("image_index", position);
        activity.startActivity(intent);
    }
}
