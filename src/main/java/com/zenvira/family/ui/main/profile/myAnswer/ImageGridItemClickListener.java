/*
 * Grid tap handler for the detail activity that launches the image pager. It puts the whole
 * imageUrls list under "image_urls" and the zero-based tapped position under "image_index", so
 * tapping the first cell sends 0.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

class ImageGridItemClickListener implements AdapterView.OnItemClickListener {
    final MyAnswerDetilsActivity activity;

    ImageGridItemClickListener(MyAnswerDetilsActivity activity) {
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
