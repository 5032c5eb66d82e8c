package com.zenvira.family.ui.pay.sdk;

/**
 * Result of an Alipay payment started by AliPayTask, on the main thread.
 */
public interface PayCallback {
    /**
     * Alipay answered; result is its text, "resultStatus={9000};memo={..};result={..}", and only
     * status 9000 means paid.
     */
    void onSuccess(String result);

    /**
     * The payment could not be asked for; message says why.
     */
    void onFailure(String message);
}
