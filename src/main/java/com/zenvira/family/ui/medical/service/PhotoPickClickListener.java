package com.zenvira.family.ui.medical.service;

import android.view.View;

class PhotoPickClickListener implements View.OnClickListener {
    final TraceActivity activity;

    PhotoPickClickListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Six is the same value PhotoGridItemClickListener uses when no photo has been chosen yet.
        int sequence = 6;
        me.iwf.photopicker.e.a()
                .a(sequence)
                .b(true)
                .a(true)
                .c(false)
                .a(activity);

    }
}
