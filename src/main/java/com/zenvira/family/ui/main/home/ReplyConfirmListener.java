/*
 * Handles the reply-delete dialog buttons. Negative (-2) dismisses deleteDialog. Positive (-1)
 * shows the progress dialog and calls deleteReply only when the activity's userId equals the reply
 * author that ItemActionListener stored in value, compared as doubles.
 */
package com.zenvira.family.ui.main.home;

import android.content.DialogInterface;

class ReplyConfirmListener implements DialogInterface.OnClickListener {
  final CommenActivity activity;

  ReplyConfirmListener(CommenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch(which) {
      case -2:
        this.activity.deleteDialog.dismiss();
        break;
      case -1:
        if(this.activity.userId == this.activity.value.doubleValue()) {
          this.activity.progressDialog.show();
          this.activity.deleteReply();
        }
    }

  }
}
