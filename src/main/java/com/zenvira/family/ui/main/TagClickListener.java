/*
 * Forwards a tag-row tap to the adapter's TagClickCallback with the holder's layout position. The
 * position is read at click time, so it stays current after rows move.
 */
package com.zenvira.family.ui.main;

import android.view.View;

class TagClickListener implements View.OnClickListener {
  private final TagListAdapter.TagViewHolder holder;
  private final TagListAdapter adapter;
  private final TagListAdapter.TagClickCallback listener;

  TagClickListener(TagListAdapter.TagViewHolder holder, TagListAdapter adapter, TagListAdapter.TagClickCallback listener) {
    this.holder = holder;
    this.adapter = adapter;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    listener.onTagClick(holder.getLayoutPosition());
  }
}
