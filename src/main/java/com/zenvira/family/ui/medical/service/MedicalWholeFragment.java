/*
 * Fragment that only shows the fragment_medical_whole layout and has no state or logic of its own.
 */
package com.zenvira.family.ui.medical.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;

public class MedicalWholeFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_medical_whole, container, false);
    }
}
