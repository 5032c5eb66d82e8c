/*
 * Click handler for the consult screen's chat-online view that opens ChatOnLineActivity, using the
 * consult activity as both the context and the starter.
 */
package com.zenvira.family.ui.talk;

import android.content.Intent;
import android.view.View;

class ChatButtonListener implements View.OnClickListener {
    final ConsultCustomerServiceActivity activity;

    ChatButtonListener(ConsultCustomerServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ChatOnLineActivity.class));
    }
}
