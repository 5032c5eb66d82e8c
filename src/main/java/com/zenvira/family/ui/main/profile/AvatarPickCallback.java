/*
 * Takes the result of an image pick for BabyfileActivity. The picked path is stored as the head
 * portrait and then loaded into the photo view with Glide, using a circular crop and a
 * placeholder. A failed pick shows its error text as a toast.
 */
package com.zenvira.family.ui.main.profile;

import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.home.ImagePickHelper;

class AvatarPickCallback implements ImagePickHelper.ImagePickCallback {
    final BabyfileActivity activity;

    AvatarPickCallback(BabyfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagePicked(String filePath) {
        activity.headPortraitUrl = filePath;

        // Load the new head portrait from the server.
        if (activity.headPortraitUrl != null && activity.imagePicker != null) {
            // The stored path is appended to a fixed server base address, so the picked value is
            // used as a server-relative path.
            Glide.with(activity).load("https://app.example" + activity.headPortraitUrl).transform(new CircleCropTransformation(activity)).placeholder(R.mipmap.tou_quanzi).into(activity.photoView);
        }
    }

    @Override
    public void onImagePickFailed(String errorDesc) {
        Toast.makeText(activity, errorDesc, Toast.LENGTH_SHORT).show();
    }
}
