/*
 * Click handler with an empty onClick. Attaching it makes a view clickable, so the view takes
 * clicks without doing anything.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class PicDeleteNoopListener implements View.OnClickListener {
    final PicDeleteActivity activity;

    PicDeleteNoopListener(PicDeleteActivity picDeleteActivity) {
        this.activity = picDeleteActivity;
    }

    @Override
    public void onClick(View v) {
    }
}
