/*
 * Positive-button handler for the delete prompt. It hands the talk's row ID and receiver ID to the
 * fragment's delete request, then closes the dialog.
 */
package com.zenvira.family.ui.main.news;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final TalkListFragment fragment;

    private final int position;
    DeleteConfirmListener(TalkListFragment talkListFragment, int position) {
        fragment = talkListFragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position was fixed when the prompt opened, so talks must still hold that index when
        // the button is pressed.
        fragment.deleteDialog("" + fragment.talks.get(position).getRowID(), "" + fragment.talks.get(position).getReceiveUserID());
        dialog.dismiss();
    }

}
