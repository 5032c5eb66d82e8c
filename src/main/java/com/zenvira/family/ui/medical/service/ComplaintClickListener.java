/*
 * Opens ComplaintActivity for the item on the host screen, passing the host's uuid under the
 * "UUID" extra; it keeps no state besides the host reference.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.view.View;

class ComplaintClickListener implements View.OnClickListener {
    final HotTipXqActivity hostActivity;

    ComplaintClickListener(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.hostActivity, ComplaintActivity.class);
        intent.putExtra("UUID", this.hostActivity.uuid);
        this.hostActivity.startActivity(intent);
    }
}
