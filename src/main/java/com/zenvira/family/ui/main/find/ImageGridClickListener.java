/*
 * Opens ImagePagerActivity on the activity's photoUrls when a grid cell is tapped. The tapped
 * cell's position is passed as image_index so the pager starts there; position 0 opens the first
 * URL.
 */
package com.zenvira.family.ui.main.find;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

class ImageGridClickListener implements AdapterView.OnItemClickListener {
    final TzXqActivity activity;

    ImageGridClickListener(TzXqActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", activity.photoUrls);
        intent.putExtra("image_index", i);
        activity.startActivity(intent);
    }
}
