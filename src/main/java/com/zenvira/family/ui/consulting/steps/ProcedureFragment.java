/*
 * Page describing the phone-consultation process, opened from the PhoneConsultFragment menu. It
 * titles the action bar with the process label, inflates its layout and hides all four step menu
 * items.
 */
package com.zenvira.family.ui.consulting.steps;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.ui.consulting.ConsultingActivity;
import com.zenvira.family.ui.consulting.ConsultingFragment;

/**
 * <br>功能简述: 电话咨询流程 页面
 */
public class ProcedureFragment extends ConsultingFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((ConsultingActivity) getActivity()).getSupportActionBar().setTitle("流程");
        return inflater.inflate(R.layout.fragment_consulting_procedure, container, false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_follow_up).setVisible(false);
        menu.findItem(R.id.action_city_name).setVisible(false);
        menu.findItem(R.id.action_get_city).setVisible(false);
        // The process item is hidden too, so it cannot push another copy of this page while the
        // page is open.
        menu.findItem(R.id.action_process).setVisible(false);
    }
}
