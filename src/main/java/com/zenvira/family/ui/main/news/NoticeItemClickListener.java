/*
 * Forwards a tap on a notice row to NoticeAdapter's item click listener, passing the row's current
 * layout position read from the holder.
 */
package com.zenvira.family.ui.main.news;

import android.view.View;

class NoticeItemClickListener implements View.OnClickListener {
    private final NoticeAdapter.NoticeViewHolder holder;

    private final NoticeAdapter adapter;

    NoticeItemClickListener(NoticeAdapter.NoticeViewHolder noticeViewHolder, NoticeAdapter noticeAdapter) {
        holder = noticeViewHolder;
        adapter = noticeAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(holder.getLayoutPosition());
    }
}
