/*
 * Opens the health service screen after recording an enter event, but only when the fragment's
 * loaded flag is true; otherwise it shows a not-opened snackbar on scrollView.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.healthService.HealthServiceActivity;

class HealthServiceClickListener implements View.OnClickListener {
    final BabyProfileFragment homeFragment;

    HealthServiceClickListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        // loaded keeps its earlier value when the service-open request fails, because the error
        // callbacks of ServiceOpenListener leave it unchanged.
        if (homeFragment.loaded){
            UserPointRecorder.getInstance().setPoint("健康服务")
                    .setAction("进入")
                    .submit();
            homeFragment.startActivity(new Intent(homeFragment.getActivity(), HealthServiceActivity.class));
        }else {
            Snackbar.make(homeFragment.scrollView, "健康服务暂无开通", Snackbar.LENGTH_SHORT).show();
        }
    }
}
