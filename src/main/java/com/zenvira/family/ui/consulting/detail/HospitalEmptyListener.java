/*
 * Shows a long toast asking the user to contact support when the hospital loader finishes with no
 * hospitals.
 */
package com.zenvira.family.ui.consulting.detail;

import android.widget.Toast;

import com.zenvira.family.ui.consulting.ListLoader;

/**
 * 医院列表加载完成后为空时的提示
 */
class HospitalEmptyListener implements ListLoader.FinishListener {
    final DoctorListFragment fragment;

    HospitalEmptyListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // Checked each time a load finishes; a non-empty list shows nothing.
        if (fragment.hospitals.size() == 0) {
            Toast.makeText(fragment.getActivity(), "当地医院数据未纳入本应用，请联系客服获得更多支持", Toast.LENGTH_LONG).show();
        }
    }
}
