package com.zenvira.family.ui.main.profile.myDoctor;

import android.content.DialogInterface;

/**
 * Answers the unbind confirmation dialog. The positive button passes the stored value to
 * cancelBind; that value is the doctor ID given to showUnbindConfirm. Either button closes the
 * dialog.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {

    final MyDoctorActivity owner;
    final int position;

    ConfirmClickListener(MyDoctorActivity owner, int getID) {
        this.owner = owner;
        position = getID;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                owner.cancelBind(position);
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}
