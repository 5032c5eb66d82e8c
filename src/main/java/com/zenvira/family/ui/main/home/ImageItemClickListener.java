/*
 * Opens ImagePagerActivity for a tapped consultation image, passing the list of image URLs and the
 * tapped index.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
  final CommenActivity activity;

  ImageItemClickListener(CommenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView
      <?> parent, View view, int position, long id) {
    // Holds up to six URLs, one for each non-null, non-empty image slot in slot order. Each URL is
    // the fixed host followed by the stored path, and empty slots are skipped rather than kept as
    // gaps.
    ArrayList arrayList=new ArrayList<>();
    if (activity.consultingInfo.getImage1() != null &&
      !activity.consultingInfo.getImage1().equals("")) {
      arrayList.add("https://app-service.example" + activity.consultingInfo.getImage1());
    }
    if (activity.consultingInfo.getImage2() != null &&
      !activity.consultingInfo.getImage2().equals("")) {
      arrayList.add("https://app-service.example" + activity.consultingInfo.getImage2());
    }
    if (activity.consultingInfo.getImage3() != null &&
      !activity.consultingInfo.getImage3().equals("")) {
      arrayList.add("https://app-service.example" + activity.consultingInfo.getImage3());
    }
    if (activity.consultingInfo.getImage4() != null &&
      !activity.consultingInfo.getImage4().equals("")) {
      arrayList.add("https://app-service.example" + activity.consultingInfo.getImage4());
    }
    if (activity.consultingInfo.getImage5() != null &&
      !activity.consultingInfo.getImage5().equals("")) {
      arrayList.add("https://app-service.example" + activity.consultingInfo.getImage5());
    }
    if (activity.consultingInfo.getImage6() != null &&
      !activity.consultingInfo.getImage6().equals("")) {
      arrayList.add("https://app-service.example" + activity.consultingInfo.getImage6());
    }
    // The grid position becomes the start index, so it points at the right image only when the
    // grid lists the same compacted order. For example, with Image1 and Image3 set and Image2
    // empty, the list holds two URLs and position 1 opens the Image3 URL.
    Intent intent = new Intent(activity, ImagePagerActivity.class);

    intent.putExtra("image_urls", arrayList);
    intent.putExtra("image_index", position);
    activity.startActivity(intent);

  }
}
