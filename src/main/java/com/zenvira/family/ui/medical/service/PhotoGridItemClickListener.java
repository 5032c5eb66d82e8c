/*
 * Handles taps on the photo grid of TraceActivity, where the last cell acts as the add cell.
 * Tapping the add cell opens the picker, limited to the photos still allowed out of six, or a
 * preview once six are chosen. Any other cell previews the selected photos, starting at that cell.
 */
package com.zenvira.family.ui.medical.service;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class PhotoGridItemClickListener implements AdapterView.OnItemClickListener {
    final TraceActivity activity;

    PhotoGridItemClickListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Log.d("gridView", position + "");
        if (position == activity.photoAdapter.getCount() - 1) {
            // sequence is six minus the number of photos already selected; for example, two chosen
            // photos leave 4 more to pick. A count above six leaves sequence unchanged.
            if (activity.selectedPhotos.size() == 0) {
                activity.sequence = 6;
            }
            if (activity.selectedPhotos.size() == 1) {
                activity.sequence = 5;
            }
            if (activity.selectedPhotos.size() == 2) {
                activity.sequence = 4;

            }
            if (activity.selectedPhotos.size() == 3) {
                activity.sequence = 3;
            }
            if (activity.selectedPhotos.size() == 4) {
                activity.sequence = 2;
            }
            if (activity.selectedPhotos.size() == 5) {
                activity.sequence = 1;
            }
            // With six selected there is no room left, so the tap previews instead, starting at
            // the tapped position.
            if (activity.selectedPhotos.size() == 6) {
                PhotoPreview.builder()
                        .setPhotos(activity.selectedPhotos)
                        .setCurrentItem(position)
                        .start(activity);
            } else {
                PhotoPicker.builder()
                        .setPhotoCount(activity.sequence)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(activity);
            }
        } else {
            PhotoPreview.builder()
                    .setPhotos(activity.selectedPhotos)
                    .setCurrentItem(position)
                    .start(activity);
        }
    }
}
