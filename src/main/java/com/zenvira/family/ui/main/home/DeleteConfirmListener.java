/*
 * Handles the delete-confirmation dialog buttons. The negative button (-2,
 * DialogInterface.BUTTON_NEGATIVE) dismisses deleteDialog. The positive button (-1,
 * BUTTON_POSITIVE) calls deleteComment only when the activity's userId matches consultingInfo's
 * user ID.
 */
package com.zenvira.family.ui.main.home;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
  final CommenActivity activity;

  DeleteConfirmListener(CommenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch(which) {
      case -2:
        this.activity.deleteDialog.dismiss();
        break;
      case -1:
        if(this.activity.userId == this.activity.consultingInfo.getUserID()) {
          this.activity.deleteComment();
        }
    }

  }
}
