/*
 * Posted after a successful payment. It sets the action text to the read or play label according
 * to payType and redraws the tip list now that the tip is marked as listened.
 */
package com.zenvira.family.ui.main.home;

class ResultRefreshRunnable implements Runnable {

    final PayResultListener listener;

    ResultRefreshRunnable(PayResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.fragment.payType == 1) {
            listener.fragment.actionText.setText("点击阅读");
        } else {
            listener.fragment.actionText.setText("点击播放");
        }
        listener.fragment.tipAdapter.notifyDataSetChanged();
    }
}
