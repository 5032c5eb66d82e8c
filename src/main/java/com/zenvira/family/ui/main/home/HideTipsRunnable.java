package com.zenvira.family.ui.main.home;

class HideTipsRunnable implements Runnable {
    final TipsResponseCallback owner;

    HideTipsRunnable(TipsResponseCallback callback) {

        this.owner=callback;
    }

    @Override
    public void run() {
        // 8 is View.GONE, so the layout takes no space.
        this.owner.owner.tipsLayout.setVisibility(8);
        this.owner.owner.swipeLayout.setRefreshing(false);
    }
}
