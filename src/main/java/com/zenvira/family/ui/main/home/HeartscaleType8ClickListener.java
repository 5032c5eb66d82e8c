package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

class HeartscaleType8ClickListener implements View.OnClickListener {
    final HeartscaleActivity activity;

    HeartscaleType8ClickListener(HeartscaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view3) {
        Intent intent8 = new Intent(activity, HostThreeActivity.class);
        intent8.putExtra("type", 8);
        activity.startActivity(intent8);
    }
}
