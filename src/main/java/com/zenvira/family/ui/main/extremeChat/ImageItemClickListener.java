/*
 * Opens ImagePagerActivity when an image in the detail screen's grid is tapped. It passes the
 * activity's whole imageUrls list and the tapped position as the index to show first.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final QuestTheOrderDetailsActivity activity;

    ImageItemClickListener(QuestTheOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 预览图片
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", activity.imageUrls);
        // The grid position is used directly as the index, so the grid must list images in the
        // same order as imageUrls.
        intent.putExtra("image_index", position);
        activity.startActivity(intent);
    }

}
