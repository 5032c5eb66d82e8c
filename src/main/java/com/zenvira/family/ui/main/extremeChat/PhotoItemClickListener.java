/*
 * Handles taps in the order's photo grid. The last cell, at getMaxPosition() minus one, opens the
 * photo picker limited to the slots remaining out of six, or the preview once six photos are
 * selected. Any other cell opens the preview at the tapped position.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;
import android.widget.AdapterView;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    final FillInTheOrderActivity activity;

    PhotoItemClickListener(FillInTheOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //如果是最后一个的话
        if (position == activity.photoAdapter.getMaxPosition() - 1) {

            // uploadIndex is six minus the selected count, so two selected photos leave 4 to pick.
            if (activity.selectedPhotos.size() == 0) {
                activity.uploadIndex = 6;
            }

            if (activity.selectedPhotos.size() == 1) {
                activity.uploadIndex = 5;
            }

            if (activity.selectedPhotos.size() == 2) {
                activity.uploadIndex = 4;
            }

            if (activity.selectedPhotos.size() == 3) {
                activity.uploadIndex = 3;
            }

            if (activity.selectedPhotos.size() == 4) {
                activity.uploadIndex = 2;
            }

            if (activity.selectedPhotos.size() == 5) {
                activity.uploadIndex = 1;
            }

            // With all six slots used, the last cell previews instead of picking more.
            if (activity.selectedPhotos.size() == 6) {
                PhotoPreview.builder().setPhotos(activity.selectedPhotos).setCurrentItem(position).start(activity);
            } else {
                // The picker allows uploadIndex photos, with the camera and GIFs shown and preview
                // disabled.
                PhotoPicker.builder().setPhotoCount(activity.uploadIndex).setShowCamera(true).setShowGif(true).setPreviewEnabled(false).start(activity);
            }

        } else {
            PhotoPreview.builder().setPhotos(activity.selectedPhotos)
                    .setCurrentItem(position)
                    .start(activity);
        }

    }
}
