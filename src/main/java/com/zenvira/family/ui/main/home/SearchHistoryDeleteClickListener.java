/*
 * Deletes one search-history entry. Every row in records with that name is removed from the
 * database, the entry at the stored position is removed from the adapter's list, and the list is
 * redrawn.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class SearchHistoryDeleteClickListener implements View.OnClickListener {
    final SearchHistoryAdapter adapter;
    final int position;

    SearchHistoryDeleteClickListener(SearchHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String name = adapter.getItemName(position);
        adapter.database.delete("records", "name=?", new String[]{name});
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
