/*
 * Despite the class name, a click here opens the activity's share menu through showShareMenu.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

class TzXqBackClickListener implements View.OnClickListener {
    final TzXqActivity activity;

    TzXqBackClickListener(TzXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showShareMenu();
    }
}
