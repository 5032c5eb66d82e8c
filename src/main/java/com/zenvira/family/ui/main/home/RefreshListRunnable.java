/*
 * Posted by AlipayResultListener after a successful payment. It redraws the list and relabels the
 * tapped row's title: "read" for payMode 1, "play" otherwise.
 */
package com.zenvira.family.ui.main.home;

class RefreshListRunnable implements Runnable{

    final AlipayResultListener owner;


    @Override
    public void run() {
        owner.activity.resultAdapter.notifyDataSetChanged();
        if (owner.activity.payMode == 1) {
            owner.activity.titleView.setText("点击阅读");
        } else {
            owner.activity.titleView.setText("点击播放");
        }
    }

    RefreshListRunnable(AlipayResultListener alipayResultListener){
        this.owner = alipayResultListener;
    }

}
