/*
 * Opens the image pager for a clicked thumbnail. It builds a list of full URLs from the activity's
 * six image path fields, in order, and passes that list and the clicked position as extras.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final HotTipXqActivity activity;

    ImageItemClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<String> imageUrls = new ArrayList<String>();
        // Each path is skipped when it is null or empty and otherwise gets a fixed host prefix;
        // with only image1 and image3 set, the list holds two URLs in that order.
        if (activity.image1 != null && !activity.image1.equals("")) {
            String Url = "https://health-portal.example" + activity.image1;
            imageUrls.add(Url);
        }
        if (activity.image2 != null && !activity.image2.equals("")) {
            String Url = "https://health-portal.example" + activity.image2;
            imageUrls.add(Url);
        }
        if (activity.image3 != null && !activity.image3.equals("")) {
            String Url = "https://health-portal.example" + activity.image3;
            imageUrls.add(Url);
        }
        if (activity.image4 != null && !activity.image4.equals("")) {
            String Url = "https://health-portal.example" + activity.image4;
            imageUrls.add(Url);
        }
        if (activity.image5 != null && !activity.image5.equals("")) {
            String Url = "https://health-portal.example" + activity.image5;
            imageUrls.add(Url);
        }
        if (activity.image6 != null && !activity.image6.equals("")) {
            String Url = "https://health-portal.example" + activity.image6;
            imageUrls.add(Url);
        }
        // The start index is the adapter position as given, and the pager receives only the
        // non-empty paths, so positions match list entries only when the filled paths run without
        // gaps from image1.
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        // The ArrayList goes in as a Serializable extra under "image_urls", so the pager must read
        // it back with that key.
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        activity.startActivity(intent);
    }
}
