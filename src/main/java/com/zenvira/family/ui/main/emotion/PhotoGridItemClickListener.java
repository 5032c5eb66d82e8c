/*
 * Handles taps on PhotoPickerFragment's grid of selected photos. The cell at the adapter's max
 * position minus one opens the picker to add more photos. Any other cell opens a preview of the
 * selected photos, starting at the tapped one.
 */
package com.zenvira.family.ui.main.emotion;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import android.view.View;
import android.widget.AdapterView;

class PhotoGridItemClickListener implements AdapterView.OnItemClickListener {

    final PhotoPickerFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (position == fragment.adapter.getMaxPosition() - 1) {
            // The picker limit is six minus the photos already chosen: with 2 selected, maxCount
            // becomes 4. With six or more, maxCount keeps its earlier value.
            if(fragment.selectedPhotos.size()==0) {fragment.maxCount = 6;}
            if(fragment.selectedPhotos.size()==1) {fragment.maxCount = 5;}
            if(fragment.selectedPhotos.size()==2) {fragment.maxCount = 4;}
            if(fragment.selectedPhotos.size()==3) {fragment.maxCount = 3;}
            if(fragment.selectedPhotos.size()==4) {fragment.maxCount = 2;}
            if(fragment.selectedPhotos.size()==5) {fragment.maxCount = 1;}
            PhotoPicker.builder()
                    .setPhotoCount(fragment.maxCount)
                    .setShowCamera(true)
                    .setShowGif(true)
                    .setPreviewEnabled(false)
                    .start(fragment.context, fragment);
        } else {
            // The grid position is used as the preview index, so grid cells line up with
            // selectedPhotos indexes.
            PhotoPreview.builder()
                    .setPhotos(fragment.selectedPhotos)
                    .setCurrentItem(position)
                    .start(fragment.context, fragment);
        }
    }

    PhotoGridItemClickListener(PhotoPickerFragment fragment) {
        this.fragment = fragment;
    }

}
