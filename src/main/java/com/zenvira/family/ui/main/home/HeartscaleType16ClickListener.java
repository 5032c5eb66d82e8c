/*
 * Starts HostThreeActivity from the HeartscaleActivity held at construction, putting the integer
 * 16 under the "type" extra so the opened screen knows which entry was tapped.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

class HeartscaleType16ClickListener implements View.OnClickListener {
    final HeartscaleActivity activity;

    HeartscaleType16ClickListener(HeartscaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, HostThreeActivity.class);
        intent.putExtra("type", 16);
        activity.startActivity(intent);
    }
}
