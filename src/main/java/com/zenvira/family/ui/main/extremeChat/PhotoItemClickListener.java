package com.zenvira.family.ui.main.extremeChat;

import android.view.View;
import android.widget.AdapterView;

import me.iwf.photopicker.e;
import me.iwf.photopicker.h;

/**
 * The last grid cell and all other cells take different paths. Six selected photos is the cap.
 */
class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    final FillInTheOrderActivity activity;

    PhotoItemClickListener(FillInTheOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //如果是最后一个的话
        if (position == activity.photoAdapter.getMaxPosition() - 1) {

            // uploadIndex is six minus the number of photos already selected; for example, 2
            // selected gives 4. With 6 selected it is left unchanged.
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

            // At six photos, the last cell is handled like any other cell and uploadIndex is not
            // used.
            if (activity.selectedPhotos.size() == 6) {
                h.a().a(activity.selectedPhotos).a(position).a(activity);
            } else {
                e.a().a(activity.uploadIndex).b(true).a(true).c(false).a(activity);
            }

        } else {
            h.a().a(activity.selectedPhotos)
                    .a(position)
                    .a(activity);
        }

    }
}
