/*
 * Phone-consultation step of the third flow. It shows the phone form titled as a phone
 * consultation, and its submit button goes to SubmitClickListener, which records a case history
 * and re-runs the activity's navigation. Of the four step menu items, only the process item is
 * visible. Selecting it lays ProcedureFragment over this step and pushes it on the back stack, so
 * back returns here.
 */
package com.zenvira.family.ui.consulting.steps;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.ui.consulting.ConsultingActivity;
import com.zenvira.family.ui.consulting.ConsultingFragment;

/**
 * <br>功能简述: 电话咨询
 */
public class PhoneConsultFragment extends ConsultingFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consulting_phone, container, false);
        ((ConsultingActivity) getActivity()).getSupportActionBar().setTitle("电话咨询");
        view.findViewById(R.id.bt_submit_order).setOnClickListener(new SubmitClickListener(this));
        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_follow_up).setVisible(false);
        menu.findItem(R.id.action_city_name).setVisible(false);
        menu.findItem(R.id.action_get_city).setVisible(false);
        menu.findItem(R.id.action_process).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the process item to mark it handled; other items fall through to the
        // default handling.
        boolean isOptionSelected = true;
        int menuItemId = item.getItemId();
        if (menuItemId == R.id.action_process) {
            // add rather than replace keeps this fragment and its form in the container underneath
            // the procedure page.
            getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.frameLayout, new ProcedureFragment())
                .addToBackStack(null)
                .commit();
        } else {
            isOptionSelected =  super.onOptionsItemSelected(item);
        }
        return isOptionSelected;
    }

}
