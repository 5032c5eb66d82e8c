/*
 * Click handler that calls confirmDeleteComment on PatientReplayActivity and then shows its
 * deleteDialog, so that call must leave deleteDialog non-null.
 */
package com.zenvira.family.ui.Patient;

import android.view.View;

/***
 *
 * 显示对话框的点击事件
 */
class ShowDialogClickListener implements View.OnClickListener {
    final PatientReplayActivity activity;
    ShowDialogClickListener(PatientReplayActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.confirmDeleteComment();
        activity.deleteDialog.show();
    }
}
