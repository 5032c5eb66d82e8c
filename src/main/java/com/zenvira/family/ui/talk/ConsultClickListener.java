package com.zenvira.family.ui.talk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the customer service number shown on the consult page's button.
 */
class ConsultClickListener implements View.OnClickListener {
    final ConsultCustomerServiceActivity activity;
    final String phoneNumber;

    ConsultClickListener(ConsultCustomerServiceActivity activity, String phoneNumber) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
