/*
 * Opens the doctor's record screen with the introduction text from the activity's doctorInfo as
 * the "info" extra, so doctorInfo must be loaded before this is tapped.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.extremeChat.DocRecoreActivity;

class IntroduceClickListener implements View.OnClickListener {

    final DocXqActivity activity;

    IntroduceClickListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, DocRecoreActivity.class);
        intent.putExtra("info", activity.doctorInfo.getIntroduce());
        activity.startActivity(intent);
    }
}
