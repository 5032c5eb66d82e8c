/*
 * Opens a new SubActivity with load key 8, which shows ComboListFragment, and passes the doctor id
 * and the current combo in its "Data" bundle.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvira.family.ui.main.doctor.SubActivity;

class ComboSelectListener implements View.OnClickListener {
    final ChoosePackageFragment fragment;

    ComboSelectListener(ChoosePackageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle data = new Bundle();
        data.putInt("DoctorId", fragment.doctorId);
        data.putSerializable("ComboId", fragment.selectedCombo);
        Intent intent = new Intent(fragment.getActivity(), SubActivity.class);
        intent.putExtra("Data", data);
        intent.putExtra("load Key", 8);
        // The request is started from the activity, so the code 123 result reaches
        // SubActivity.onActivityResult, which forwards it to the fragment.
        fragment.getActivity().startActivityForResult(intent, 123);
    }
}
