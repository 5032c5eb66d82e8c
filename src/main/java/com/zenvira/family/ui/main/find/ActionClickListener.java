/*
 * Closes the ShareDialog it was built with when the bound view is clicked; onClick touches only
 * the popup, never the stored activity.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

import com.zenvira.family.ui.main.ShareDialog;

class ActionClickListener implements View.OnClickListener {
    final TzXqActivity activity;
    final ShareDialog popup;
    ActionClickListener(TzXqActivity activity, ShareDialog popup){
        this.activity = activity;
        this.popup = popup;
    }
    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
