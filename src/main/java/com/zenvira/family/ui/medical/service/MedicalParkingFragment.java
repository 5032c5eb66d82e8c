/*
 * A fragment that only inflates the fragment_medical_parking layout and has no further logic.
 */
package com.zenvira.family.ui.medical.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;

public class MedicalParkingFragment extends BaseFragment {

    public MedicalParkingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_medical_parking, container, false);
    }
}
