package com.zenvira.family.ui.pay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

/**
 * Pays one order through Alipay. start() asks Alipay off the main thread and hands its answer to
 * the callback on the main thread.
 */
public class AliPayTask {
    private final Activity activity;
    private final String orderId;
    private final String subject;
    private final String body;
    private final float price;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PayCallback payCallback;
    private AlipayResultListener resultListener;

    public AliPayTask(Activity activity, String orderId, String subject, String body, float price) {
        this.activity = activity;
        this.orderId = orderId;
        this.subject = subject;
        this.body = body;
        this.price = price;
    }

    public void setCallback(PayCallback callback) {
        this.payCallback = callback;
    }

    public void setPayCallback(PayCallback callback) {
        this.payCallback = callback;
    }

    public void setOnPayListener(PayCallback callback) {
        this.payCallback = callback;
    }

    public void setOnPayResultListener(PayCallback callback) {
        this.payCallback = callback;
    }

    public void setCallback(AlipayResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * The order in Alipay's key="value" form.
     */
    String orderInfo() {
        return "out_trade_no=\"" + orderId + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + String.format(java.util.Locale.US, "%.2f", price) + "\"";
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    result = new PayTask(activity).pay(orderInfo(), true);
                } catch (RuntimeException e) {
                    fail(e.getMessage());
                    return;
                }
                deliver(result);
            }
        }).start();
    }

    private void deliver(final String result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (payCallback != null) {
                    payCallback.onSuccess(result);
                }
                if (resultListener != null) {
                    String status = result.substring(result.indexOf("resultStatus={") + 14);
                    status = status.substring(0, status.indexOf('}'));
                    if ("9000".equals(status)) {
                        resultListener.onSuccess();
                    } else {
                        resultListener.onFailure(Integer.parseInt(status));
                    }
                }
            }
        });
    }

    private void fail(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (payCallback != null) {
                    payCallback.onFailure(message);
                }
                if (resultListener != null) {
                    resultListener.onFailure(0);
                }
            }
        });
    }

    /**
     * Paid or not, read from Alipay's status: 9000 is paid, any other status is a failure.
     */
    public abstract static class AlipayResultListener {
        protected abstract void onSuccess();

        protected abstract void onFailure(int statusCode);
    }
}
