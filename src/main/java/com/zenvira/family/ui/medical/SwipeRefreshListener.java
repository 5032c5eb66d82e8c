package com.zenvira.family.ui.medical;

class SwipeRefreshListener implements com.aspsine.swipetoloadlayout.OnRefreshListener {
    final MedicalFragment fragment;

    SwipeRefreshListener(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    /**
     * Empties tips and restarts at page 1 before reloadData, so the reloaded rows start from an
     * empty list.
     */
    @Override
    public void onRefresh() {
        this.fragment.tips.clear();
        this.fragment.page = 1;
        this.fragment.swipeLayout.setRefreshing(false);
        this.fragment.reloadData();
    }
}
