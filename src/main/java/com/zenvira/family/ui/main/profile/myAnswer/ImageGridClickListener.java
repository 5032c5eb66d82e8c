/*
 * Opens the image pager when a cell in the detail activity's image grid is tapped. It passes the
 * activity's imageUrls under "image_urls" and the zero-based tapped position under "image_index".
 * For example, tapping the third cell sends 2.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

class ImageGridClickListener implements AdapterView.OnItemClickListener {
    final MyAnswerDetilsActivity activity;

    ImageGridClickListener(MyAnswerDetilsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.
                putExtra("image_urls", activity.imageUrls);
        intent.putExtra("image_index", position);

        activity.

                startActivity(intent);
    }
}
