/*
 * Starts HostThreeActivity from the HeartscaleActivity held at construction, putting the integer 9
 * under the "type" extra so the opened screen knows which entry was tapped.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

class HeartscaleType9ClickListener implements View.OnClickListener {
    final HeartscaleActivity activity;

    HeartscaleType9ClickListener(HeartscaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, HostThreeActivity.class);
        intent.putExtra("type", 9);
        activity.startActivity(intent);
    }
}
