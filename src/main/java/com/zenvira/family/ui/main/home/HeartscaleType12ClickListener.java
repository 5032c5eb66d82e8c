package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

class HeartscaleType12ClickListener implements View.OnClickListener {
    final HeartscaleActivity activity;

    HeartscaleType12ClickListener(HeartscaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view7) {
        Intent intent12 = new Intent(activity, HostThreeActivity.class);
        intent12.putExtra("type", 12);
        activity.startActivity(intent12);
    }
}
