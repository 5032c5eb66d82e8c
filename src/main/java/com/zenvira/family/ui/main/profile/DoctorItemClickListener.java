/*
 * Opens the detail page of a doctor tapped in DoctorListFragment's list by starting DocXqActivity
 * with that doctor's id in the "docID" extra.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;

import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.ui.main.DoctorAdapter;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;

class DoctorItemClickListener implements DoctorAdapter.DoctorClickListener {

    final DoctorListFragment fragment;

    DoctorItemClickListener(final DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        // The position must index fragment.doctors, the list the adapter shows; a position past
        // its end throws.
        AnswerDoctorProfile ADP = fragment.doctors.get(position);
        //跳转到医生详情页
        Intent intent = new Intent(fragment.getActivity(), DocXqActivity.class);
        intent.putExtra("docID", ADP.getDoctorId());
        // Needs the fragment to be attached, since getActivity returns null otherwise.
        fragment.getActivity().startActivity(intent);
    }
}
