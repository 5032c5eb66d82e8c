package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

/**
 * Opens the full-screen image pager over up to six attached images.
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final HotTipXqActivity activity;

    ImageItemClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only non-empty paths are kept. Each is prefixed with the server host and added in slot
        // order, 1 to 6.
        ArrayList<String> imageUrls = new ArrayList<String>();
        if (activity.image1Url != null && !activity.image1Url.equals("")) {
            String Url = "https://health-portal.example" + activity.image1Url;
            imageUrls.add(Url);
        }
        if (activity.image2Url != null && !activity.image2Url.equals("")) {
            String Url = "https://health-portal.example" + activity.image2Url;
            imageUrls.add(Url);
        }
        if (activity.image3Url != null && !activity.image3Url.equals("")) {
            String Url = "https://health-portal.example" + activity.image3Url;
            imageUrls.add(Url);
        }
        if (activity.image4Url != null && !activity.image4Url.equals("")) {
            String Url = "https://health-portal.example" + activity.image4Url;
            imageUrls.add(Url);
        }
        if (activity.image5Url != null && !activity.image5Url.equals("")) {
            String Url = "https://health-portal.example" + activity.image5Url;
            imageUrls.add(Url);
        }
        if (activity.image6Url != null && !activity.image6Url.equals("")) {
            String Url = "https://health-portal.example" + activity.image6Url;
            imageUrls.add(Url);
        }
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        // The clicked position is passed unchanged as the start index into the filtered list. For
        // example, with slots 1 to 3 filled, tapping the third cell opens index 2.
        intent.putExtra("image_index", position);
        activity.startActivity(intent);
    }
}
