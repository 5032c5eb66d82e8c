/*
 * Forwards a click to AnswerFragment.showHospitalPopup along with the clicked view, and keeps only
 * the fragment reference.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

/**
 * 转发相关点击事件
 */
class HeaderClickForwarder implements View.OnClickListener{

    final AnswerFragment fragment;

    HeaderClickForwarder(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showHospitalPopup(view);
    }
}
