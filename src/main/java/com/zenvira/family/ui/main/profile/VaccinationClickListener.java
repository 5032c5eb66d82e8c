/*
 * Opens the vaccination screen with the current baby's birthday, or shows a short notice when the
 * activity has no baby. The behaviour point is recorded only when the screen is opened, and only
 * the birthday is passed, not the baby object.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.zenvira.family.ui.Vaccination.VaccinationActivity;
import com.zenvira.family.ui.main.UserPointRecorder;

class VaccinationClickListener implements View.OnClickListener {

    final MorefunctionActivity activity;

    VaccinationClickListener(MorefunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.babyInfo == null) {
            Snackbar.make(activity.rootLayout, "暂无宝宝，请添加宝宝", Snackbar.LENGTH_SHORT).show();
        } else {
            UserPointRecorder.getInstance().setPoint("疫苗接种").setAction("进入").submit();
            Intent intent = new Intent(activity, VaccinationActivity.class);
            intent.putExtra("Birthday", activity.babyInfo.getBirthday());

            activity.startActivity(intent);
        }
    }
}
