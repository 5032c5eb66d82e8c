package com.zenvira.family.ui.main.emotion;

import android.view.View;

class CharPhotoClickListener implements View.OnClickListener {

    final CharPhotoFragment fragment;

    CharPhotoClickListener(CharPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // This passes the activity rather than the fragment, unlike PhotoPickerFragment.
        me.iwf.photopicker.e.a()
                .a(1)
                .b(true)
                .a(true)
                .c(false)
                .a(fragment.getActivity());
    }
}
