/*
 * On a load-more gesture, advances the activity's shared pageIndex by one and requests that page;
 * CommentListCallback appends the returned rows.
 */
package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class CommentLoadMoreListener implements OnLoadMoreListener {
  final CommenActivity activity;

  CommentLoadMoreListener(CommenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    ++this.activity.pageIndex;
    this.activity.loadComments(this.activity.pageIndex);
  }
}
