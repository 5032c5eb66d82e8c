/*
 * Click listener that dismisses the photo popup it was given; the popup attaches it to its cancel
 * button.
 */
package com.zenvira.family.ui.main.profile;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {

    final PhotoPopupWindow popup;

    PopupDismissClickListener(PhotoPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }

}
