/*
 * On pull-to-refresh, empties replies and notifies the adapter so that only the header row
 * remains. It then resets pageIndex to 1 and requests the first page again.
 */
package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class CommentRefreshListener implements OnRefreshListener {
  final CommenActivity activity;

  CommentRefreshListener(CommenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    this.activity.replies.clear();
    this.activity.replyAdapter.notifyDataSetChanged();
    this.activity.pageIndex = 1;
    this.activity.loadComments(this.activity.pageIndex);
  }
}
