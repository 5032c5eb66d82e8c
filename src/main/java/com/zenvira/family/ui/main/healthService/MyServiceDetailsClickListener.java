/*
 * Click listener that keeps a reference to the order details activity it was created for.
 */
package com.zenvira.family.ui.main.healthService;

import android.view.View;

class MyServiceDetailsClickListener implements View.OnClickListener {
    final MyServiceDetailsActivity activity;

    MyServiceDetailsClickListener(MyServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }

}
