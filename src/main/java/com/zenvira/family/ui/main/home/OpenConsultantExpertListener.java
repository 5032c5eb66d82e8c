/*
 * On every tap, starts ConsultantExpertActivity from HomeFragment's host activity with the extra
 * TYPE set to 1, without checking any fragment state.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.profile.answer.ConsultantExpertActivity;

/**
 * 跳转到专家列表
 *
 */

class OpenConsultantExpertListener implements View.OnClickListener {

    final HomeFragment fragment;

    OpenConsultantExpertListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ConsultantExpertActivity.class);
        intent.putExtra("TYPE", 1);
        fragment.getActivity().startActivity(intent);//跳转到专家列表
    }
}
