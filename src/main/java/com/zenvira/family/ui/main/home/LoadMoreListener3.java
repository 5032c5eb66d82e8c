package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class LoadMoreListener3 implements OnLoadMoreListener {
  final CommenActivity activity;

  LoadMoreListener3(CommenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    // Pages start at 1, and each next page is appended to the comments already loaded.
    ++this.activity.pageIndex;
    this.activity.loadComments(this.activity.pageIndex);
  }
}
