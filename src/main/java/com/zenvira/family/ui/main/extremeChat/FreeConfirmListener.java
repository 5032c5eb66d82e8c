/*
 * Handles the free-consultation confirm dialog. The positive button submits a pay order with the
 * type 免费 and closes the dialog, the negative button only closes it, and any other button is
 * ignored.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.DialogInterface;

class FreeConfirmListener implements DialogInterface.OnClickListener {
    final ConsultPayManager manager;

    FreeConfirmListener(ConsultPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                manager.submitPayOrder("免费");
                dialogInterface.dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialogInterface.dismiss();
                break;
        }
    }
}
