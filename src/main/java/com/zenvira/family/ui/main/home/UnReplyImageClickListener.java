/*
 * Opens the full-screen image pager when an image in the list is tapped. It passes the activity's
 * imageUrls and the tapped position as the starting index, using the same extra keys as the search
 * photo handler.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

class UnReplyImageClickListener implements AdapterView.OnItemClickListener {

    final UnReplyTextActivity activity;

    UnReplyImageClickListener(UnReplyTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", activity.imageUrls);
        intent.putExtra("image_index", position);
        activity.startActivity(intent);
    }
}
