/*
 * Shows the doctor-guidance layout and, each time it starts, sets the nutritional image to open
 * NutritionalActivity.
 */
package com.zenvira.family.ui.main.profile.guidance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;

public class DoctorGuidanceFragment extends BaseFragment {
    public ImageView nutritionalView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_doctor_guidance, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The image is looked up in the activity's whole view tree. onStart runs after
        // onCreateView, so the inflated layout is already present, and each start installs a fresh
        // listener.
        nutritionalView = (ImageView) getActivity().findViewById(R.id.nutritional_iv);
        nutritionalView.setOnClickListener(new NutritionalClickListener(this));
    }
}
