/*
 * Opens the photo picker for up to six photos, with the camera and GIFs enabled and preview turned
 * off.
 */
package com.zenvira.family.ui.medical.service;

import me.iwf.photopicker.PhotoPicker;
import android.view.View;

class PhotoPickClickListener implements View.OnClickListener {
    final TraceActivity activity;

    PhotoPickClickListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The limit is fixed at six here, unlike the grid listener, which subtracts the photos
        // already chosen.
        int sequence = 6;
        PhotoPicker.builder()
                .setPhotoCount(sequence)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start(activity);

    }
}
