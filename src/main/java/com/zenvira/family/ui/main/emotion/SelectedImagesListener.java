/*
 * Receives the photo picker's selection. A non-empty list replaces the fragment's selectedImages
 * and shows its size on the counter, for example 3 paths show "3". An empty list only hides the
 * counter and leaves selectedImages as it was.
 */
package com.zenvira.family.ui.main.emotion;

import android.view.View;

import java.util.ArrayList;

class SelectedImagesListener implements PhotoPickerFragment.PhotosSelectedListener {
   final EmotionMainFragment fragment;

    SelectedImagesListener(EmotionMainFragment emotionMainFragment) {
        fragment = emotionMainFragment;
    }

    @Override
    public void onPhotosSelected(ArrayList<String> allPhotos) {
        if (allPhotos.size() != 0) {
            fragment.selectedImages = allPhotos;

            fragment.imageCountView.setVisibility(View.VISIBLE);
            fragment.imageCountView.setText(allPhotos.size() + "");
        } else if (allPhotos.size() == 0) {

            fragment.imageCountView.setVisibility(View.GONE);
        }
    }


}
