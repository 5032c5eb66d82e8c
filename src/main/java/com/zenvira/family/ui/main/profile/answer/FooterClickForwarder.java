/*
 * Forwards a click to AnswerFragment.showDepartmentPopup along with the clicked view, and keeps no
 * state apart from the fragment.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

/**
 * 转发点击事件
 */
class FooterClickForwarder implements View.OnClickListener{

    final AnswerFragment fragment;

    FooterClickForwarder(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showDepartmentPopup(view);
    }
}
