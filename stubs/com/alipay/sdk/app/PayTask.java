// Stand-in for the Alipay payment SDK's PayTask (a billing service, not rebuilt): no payment is
// ever made here, so every order comes back unpaid, as cancelled by the user (status 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers the order in Alipay's result form: resultStatus={..};memo={..};result={..}. */
    public String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={6001};memo={支付未完成};result={}";
    }
}
