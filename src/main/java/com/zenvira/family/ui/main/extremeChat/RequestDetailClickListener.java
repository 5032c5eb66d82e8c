/*
 * Forwards a tap to ConsultationFragment.requestDetail, which sends the detail request and leaves
 * the reply to ConsultationDetailListener.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

class RequestDetailClickListener implements View.OnClickListener {

    final ConsultationFragment owner;

    RequestDetailClickListener(ConsultationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.requestDetail();
    }
}
