/*
 * Opens the image pager on the tapped image of the header comment. It rebuilds the URL list from
 * the comment's six image fields in the same order, and with the same null-or-empty skipping, as
 * bindComment, because the grid position it receives indexes that earlier list.
 */
package com.zenvira.family.ui.Patient;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

class ReplyImageClickListener implements AdapterView.OnItemClickListener {
    final PatientReplayActivity activity;

    ReplyImageClickListener(PatientReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        ArrayList<String> imageUrls = new ArrayList<String>();
        // For example, with only image2 and image5 set, grid position 0 is image2 and position 1
        // is image5, which matches the cells bindComment created.
        if (activity.comment.getImage1() != null && !activity.comment.getImage1().equals("")) {
            imageUrls.add("https://app.example" + activity.comment.getImage1());
        }
        if (activity.comment.getImage2() != null && !activity.comment.getImage2().equals("")) {
            imageUrls.add("https://app.example" + activity.comment.getImage2());
        }
        if (activity.comment.getImage3() != null && !activity.comment.getImage3().equals("")) {
            imageUrls.add("https://app.example" + activity.comment.getImage3());
        }
        if (activity.comment.getImage4() != null && !activity.comment.getImage4().equals("")) {
            imageUrls.add("https://app.example" + activity.comment.getImage4());
        }
        if (activity.comment.getImage5() != null && !activity.comment.getImage5().equals("")) {
            imageUrls.add("https://app.example" + activity.comment.getImage5());
        }
        if (activity.comment.getImage6() != null && !activity.comment.getImage6().equals("")) {
            imageUrls.add("https://app.example" + activity.comment.getImage6());
        }
        Intent intent = new Intent(activity, ImagePagerActivity.class);

        intent.putExtra("image_urls", imageUrls);

        intent.putExtra("image_index", position);

        activity.startActivity(intent);
    }
}
