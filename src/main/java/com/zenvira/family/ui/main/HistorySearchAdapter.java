/*
 * Backs a list of past search terms. The constructor copies each name column value from the given
 * cursor into an in-memory list and opens a writable database from the helper. The list then
 * drives count, items and rows. The database is kept for HistoryDeleteClickListener, which deletes
 * from both and calls notifyDataSetChanged. Rows reuse convert views through a view holder stored
 * in the view's tag.
 */
package com.zenvira.family.ui.main;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.TempDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private Cursor cursor;
    SQLiteDatabase database;
    List<String> items = new ArrayList<>();

    public HistorySearchAdapter(Context context, Cursor c, TempDatabaseHelper tempDatabaseHelper) {
        cursor = c;
        this.context = context;
        inflater = LayoutInflater.from(context);
        //初始化数据库
        database = tempDatabaseHelper.getWritableDatabase();
        //循环获取所有的字段值
        if (c != null && c.moveToFirst()) {
            do {
                String s = c.getString(c.getColumnIndex("name"));
                items.add(s);
            } while (c.moveToNext());
        }

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemString(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so the ids of later rows shift down by one when an earlier row
        // is deleted.
        return position;
    }

    public String getItemString(int position) {
        return items.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history_search, null);
            HistoryViewHolder holder = new HistoryViewHolder(convertView);
            convertView.setTag(holder);
        }
        HistorySearchAdapter.HistoryViewHolder viewHolder = (HistorySearchAdapter.HistoryViewHolder) convertView.getTag();
        // A fresh delete listener is set on every bind, so after a deletion and refresh each row's
        // listener holds its current position rather than the one it had before.
        viewHolder.deleteLayout.setOnClickListener(new HistoryDeleteClickListener(this, position));
        bindHolder(getItemString(position), (HistoryViewHolder) convertView.getTag());
        return convertView;
    }

    private void bindHolder(String s, HistoryViewHolder historyViewHolder) {
        historyViewHolder.titleView.setText(s);
    }

    protected class HistoryViewHolder {
        private TextView titleView;
        private LinearLayout deleteLayout;

        public HistoryViewHolder(View view) {
            titleView = (TextView) view.findViewById(android.R.id.text1);
            deleteLayout =(LinearLayout) view.findViewById(R.id.ll_delete_str);
        }
    }
}
