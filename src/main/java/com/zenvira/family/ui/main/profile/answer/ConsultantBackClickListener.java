/*
 * Closes ConsultantExpertActivity when the view it is attached to is clicked, removing that screen
 * from the back stack.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class ConsultantBackClickListener implements View.OnClickListener {
    final ConsultantExpertActivity activity;

    ConsultantBackClickListener(ConsultantExpertActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
