/*
 * Reports a tap on a day-article row to the DayArticleAdapter's listener as onItemClick. It uses
 * the holder's layout position as read when the tap happens.
 */
package com.zenvira.family.ui.main.topline;

import android.view.View;

class DayArticleItemClickListener implements View.OnClickListener {
    final DayArticleAdapter.DayArticleViewHolder holder;
    final DayArticleAdapter adapter;
    DayArticleItemClickListener(DayArticleAdapter.DayArticleViewHolder holder, DayArticleAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(holder.getLayoutPosition());
    }
}
