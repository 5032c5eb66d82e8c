package com.zenvira.family.ui.main.home;

import android.view.View;

class OnContentClickListener implements View.OnClickListener {

    final SearchResultAdapter.ResultHolder holder;
    final SearchResultAdapter adapter;
    final SearchResultAdapter.ItemActionListener listener;

    OnContentClickListener(SearchResultAdapter.ResultHolder holder, SearchResultAdapter adapter, SearchResultAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // If the holder is not laid out, getLayoutPosition can be RecyclerView.NO_POSITION, which
        // is passed on unchanged.
        listener.onContentClick(holder.getLayoutPosition());
    }
}
