package com.zenvira.family.ui.main.doctor.scheme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenvira.family.base.fragment.BaseFragment;

/**
 * One health scheme's content, handed in as the "Data" argument by HealthSchemeClickListener.
 */
public class HealthSchemeDetailFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView contentView = new TextView(getActivity());
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setText(getArguments() == null ? null : getArguments().getString("Data"));
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(contentView);
        return scrollView;
    }
}
