package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

class HeartscaleType7ClickListener implements View.OnClickListener {
    final HeartscaleActivity activity;

    HeartscaleType7ClickListener(HeartscaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view2) {
        Intent intent7 = new Intent(activity, HostThreeActivity.class);
        intent7.putExtra("type", 7);
        activity.startActivity(intent7);
    }
}
