/*
 * Click handler that closes PatientCaseActivity by calling its finish() when the attached view is
 * tapped.
 */
package com.zenvira.family.ui.Patient;

import android.view.View;

/***
 *
 * 结束按钮的点击监听器
 */

class FinishClickListener implements View.OnClickListener {
    final PatientCaseActivity activity;

    FinishClickListener(PatientCaseActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
