package com.zenvira.family.ui.medical;

class SwipeRefreshListener implements com.aspsine.swipetoloadlayout.OnRefreshListener {
    final MedicalFragment fragment;

    SwipeRefreshListener(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    /**
     * Empties hotTips and restarts at page 1 before filterExperts, so the reloaded rows start from an
     * empty list.
     */
    @Override
    public void onRefresh() {
        this.fragment.hotTips.clear();
        this.fragment.currentPage = 1;
        this.fragment.swipeLayout.setRefreshing(false);
        this.fragment.filterExperts();
    }
}
