package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class RefreshListener2 implements OnRefreshListener {
  final CommenActivity activity;

  RefreshListener2(CommenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    // The list is cleared and the page reset to 1 because every load appends to commentList.
    this.activity.replies.clear();
    this.activity.pageIndex = 1;
    this.activity.loadComments(this.activity.pageIndex);
  }
}
