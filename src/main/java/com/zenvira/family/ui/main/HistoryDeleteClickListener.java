/*
 * Click handler bound to one row of HistorySearchAdapter that removes that row's search term.
 */
package com.zenvira.family.ui.main;

import android.view.View;

// 搜索历史记录删除
class HistoryDeleteClickListener implements View.OnClickListener {
  private final HistorySearchAdapter adapter;
  private final int position;

  HistoryDeleteClickListener(HistorySearchAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    String str = adapter.getItemString(position);
    // Deletes every records row with this name, so duplicate names all leave the table, though
    // only this one position leaves the in-memory list.
    adapter.database.delete("records", "name=?", new String[]{str});
    adapter.items.remove(position);
    adapter.notifyDataSetChanged();
  }
}
