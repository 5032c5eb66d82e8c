/*
 * Ends the chat consultation when a dialog button is pressed, but reacts only to the positive
 * button.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.DialogInterface;

class ChatDialogClickListener implements DialogInterface.OnClickListener {

    final ConsultingToChatActivity activity;

    ChatDialogClickListener(ConsultingToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            default:
                return;
            // -1 is DialogInterface.BUTTON_POSITIVE; the negative and neutral buttons reach the
            // default branch and do nothing.
            case -1:
                activity.endConsult();
                return;
        }
    }
}
