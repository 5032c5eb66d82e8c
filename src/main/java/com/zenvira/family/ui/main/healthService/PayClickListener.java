/*
 * Pay button handler on MyServicePayActivity. It checks that a name and a phone number were
 * entered, then opens an OrderPayDialog filled with them and with the service's price and title.
 */
package com.zenvira.family.ui.main.healthService;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.zenvira.family.R;

class PayClickListener implements View.OnClickListener {
    final MyServicePayActivity activity;

    PayClickListener(MyServicePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty is true for null or zero length, so a single space passes the check.
        if (TextUtils.isEmpty(activity.userNameInput.getText()) || TextUtils.isEmpty(activity.phoneInput.getText())) {
            Snackbar.make(activity.findViewById(R.id.rootView), "姓名和电话不能为空！", Snackbar.LENGTH_SHORT).show();
        } else {
            // Prefixing with an empty string copies each Editable's text into a String. The result
            // listener is attached after show(), on whatever show() returns.
            activity.payHelper = OrderPayDialog.obtain(activity).setUserName("" + activity.userNameInput.getText())
                    .setUserPhone("" + activity.phoneInput.getText())
                    .setPrice(activity.price)
                    .setServiceName(activity.title)
                    .show()
                    .setResultListener(new PayResultCallback(this));
        }
    }
}
