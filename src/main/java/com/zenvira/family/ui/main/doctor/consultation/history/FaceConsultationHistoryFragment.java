/*
 * Shows the face-to-face consultation history screen. It inflates a layout with no data binding
 * and sets the action bar title on each resume, which requires the host activity to be a
 * SubActivity.
 */
package com.zenvira.family.ui.main.doctor.consultation.history;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.ui.main.doctor.SubActivity;

/**
 * 已面诊记录
 */

public class FaceConsultationHistoryFragment extends BaseFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in the host's options menu.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_face_consultation_histroy, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SubActivity) getActivity()).getSupportActionBar().setTitle("已面诊记录");
    }
}
