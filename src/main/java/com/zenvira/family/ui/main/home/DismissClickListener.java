/*
 * Click handler that only closes the activity's pay dialog; it starts no payment and logs no
 * event.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class DismissClickListener implements View.OnClickListener{
    final HomeSearchActivity activity;

    @Override
    public void onClick(View view) {
        activity.payDialog.dismiss();
    }

    DismissClickListener(HomeSearchActivity activity){
        this.activity = activity;
    }
}
