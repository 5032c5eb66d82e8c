/*
 * Opens the detail fragment for a tapped record row, handing it the whole record list plus the
 * tapped position so it can show that record.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvira.family.R;

import java.io.Serializable;

class MedicalRecordClickListener implements View.OnClickListener{
    final MedicalRecordsResponseListener listener;

    MedicalRecordClickListener(MedicalRecordsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Assumes each row's root view is a LinearLayout placed directly in the RecyclerView,
        // because its parent is cast to find the adapter position.
        LinearLayout ll = (LinearLayout) v;
        RecyclerView rv = (RecyclerView) ll.getParent();
        MedicalRecordInfoFragment mf = new MedicalRecordInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ls", (Serializable) listener.fragment.records);
        // The position travels as a string; the third row gives "2".
        bundle.putString("pos", rv.getChildAdapterPosition(v) + "");
        mf.setArguments(bundle);

        // add with addToBackStack keeps the list underneath, so Back returns to it.
        listener.fragment.getActivity().getSupportFragmentManager().beginTransaction().add(
                R.id.frameLayout, mf).addToBackStack(null).commit();
    }
}
