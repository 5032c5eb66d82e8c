package com.zenvira.family.ui.main.home;

import android.view.View;

/**
 * Handles clicks on the whole row and passes the row's current layout position to the listener's
 * onRootClick.
 */
class OnRootClickListener implements View.OnClickListener {

    final SearchResultAdapter.ResultHolder holder;
    final SearchResultAdapter adapter;
    final SearchResultAdapter.ItemActionListener listener;

    OnRootClickListener(SearchResultAdapter.ResultHolder holder, SearchResultAdapter adapter, SearchResultAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onRootClick(holder.getLayoutPosition());
    }
}
