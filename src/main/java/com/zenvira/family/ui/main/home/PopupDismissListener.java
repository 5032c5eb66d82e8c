/*
 * When its popup is dismissed, calls setWindowAlpha on the host ImagePickHelper with 1f, the fully
 * opaque alpha.
 */
package com.zenvira.family.ui.main.home;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final ImagePickHelper host;

    PopupDismissListener(ImagePickHelper host) {
        this.host = host;
    }

    @Override
    public void onDismiss() {
        host.setWindowAlpha(1f);
    }
}
