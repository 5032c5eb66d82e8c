/*
 * Final success screen of the consultation flow. It sets the action bar title to say the
 * submission succeeded, hides the four step menu items, and finishes the activity when the
 * back-navigation button is tapped.
 */
package com.zenvira.family.ui.consulting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;

/**
 * <br>功能简述: 支付成功 提示
 */
public class PaySuccessFragment extends ConsultingFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((ConsultingActivity) getActivity()).getSupportActionBar().setTitle("提交成功");
        View view = inflater.inflate(R.layout.fragment_consulting_pay_success, container, false);
        view.findViewById(R.id.bt_back_nav).setOnClickListener(this);
        view.findViewById(R.id.bt_get_more).setOnClickListener(this);
        return view;
    }


    /**
     * Runs whenever the menu is prepared, so these settings override items an earlier step made
     * visible.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_follow_up).setVisible(false);
        menu.findItem(R.id.action_city_name).setVisible(false);
        menu.findItem(R.id.action_get_city).setVisible(false);
        menu.findItem(R.id.action_process).setVisible(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_back_nav:
                // Finishing ends the whole flow, and the order and its back stack go with the
                // activity.
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
