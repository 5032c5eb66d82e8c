/*
 * When the bound view is clicked, opens the photo picker for one photo, with the camera and GIFs
 * shown and preview off, started from the host fragment's activity.
 */
package com.zenvira.family.ui.main.emotion;

import me.iwf.photopicker.PhotoPicker;
import android.view.View;

class CharPhotoClickListener implements View.OnClickListener {

    final CharPhotoFragment fragment;

    CharPhotoClickListener(CharPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(fragment.getActivity());
    }
}
