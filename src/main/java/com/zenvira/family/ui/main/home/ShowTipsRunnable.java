package com.zenvira.family.ui.main.home;

class ShowTipsRunnable implements Runnable {
    final TipsResponseCallback owner;

    ShowTipsRunnable(TipsResponseCallback callback) {

        this.owner=callback;
    }

    @Override
    public void run() {
        // 0 is View.VISIBLE.
        this.owner.owner.tipsLayout.setVisibility(0);
    }
}
