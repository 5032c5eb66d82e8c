package com.zenvira.family.ui.main.profile.myDoctor;

import android.content.Intent;

import com.zenvira.family.model.MyDoctor;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;

/**
 * Passes adapter taps to the activity. A row tap opens the doctor detail screen with that doctor's
 * ID. A cancel tap builds the unbind confirmation for that doctor and shows it.
 */
class DoctorItemHandler implements DoctorAdapter.DoctorItemListener {

    final MyDoctorActivity owner;

    DoctorItemHandler(MyDoctorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(owner, DocXqActivity.class);
        intent.putExtra("docID", owner.doctors.get(position).getID());
        owner.startActivity(intent);
    }

    @Override
    public void onCancelClick(int position) {
        MyDoctor doctor = owner.doctors.get(position);
        // showUnbindConfirm replaces unbindDialog, so it has to run before show().
        owner.showUnbindConfirm(doctor.getDoctorName(), doctor.getID());
        owner.unbindDialog.show();
    }
}
