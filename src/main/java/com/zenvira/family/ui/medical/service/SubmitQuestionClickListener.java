/*
 * Validates the follow-up question before asking for confirmation.
 */
package com.zenvira.family.ui.medical.service;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

class SubmitQuestionClickListener implements View.OnClickListener {
    final TraceActivity activity;

    SubmitQuestionClickListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text stops here with a prompt. Otherwise a doctor on vacation, where uploadIndex
        // is 1, blocks the question.
        if (!TextUtils.isEmpty(activity.contentEdit.getText())) {
            if (activity.uploadIndex == 1) {
                Snackbar.make(activity.rootView, "医生正在休假无法提问", Snackbar.LENGTH_SHORT).show();
            } else {
                // isPublic decides the later path: a zero price, or a counter equal to doctorId,
                // means a free question, and any other case is paid. For example, a price of 0
                // always gives the free dialog, whatever counter holds.
                if (activity.payAmount == 0.00F) {
                    activity.isPublic = false;
                    activity.showMessageDialog("确定提交免费追问？");
                } else {
                    if (activity.counter == activity.doctorId) {
                        activity.isPublic = false;
                        activity.showMessageDialog("确定向自己提交免费追问？");
                    } else {
                        activity.isPublic = true;
                        activity.showMessageDialog("确定提交追问问题？");
                    }
                }

            }

        } else {
            Snackbar.make(activity.rootView, "请填写所追问问题", Snackbar.LENGTH_SHORT).show();
        }

    }
}
