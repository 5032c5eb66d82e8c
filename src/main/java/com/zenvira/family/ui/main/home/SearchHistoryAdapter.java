/*
 * Lists saved search-history names, one row each with a delete button. The constructor copies
 * every "name" value from the given cursor into items once, so later changes to the cursor are not
 * reflected. getView binds each row's name and gives its delete button a
 * SearchHistoryDeleteClickListener. That listener deletes the name from the records table through
 * the writable database kept here, removes it from items, and refreshes the adapter.
 */
package com.zenvira.family.ui.main.home;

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

public class SearchHistoryAdapter extends BaseAdapter {
    private Cursor cursor;
    private Context context;
    SQLiteDatabase database;
    /**
     * Holds the names shown by the adapter; getCount, getItemName and the delete listener all read
     * or change this list rather than the cursor.
     */
    List<String> items = new ArrayList<>();
    private LayoutInflater inflater;
    @Override
    public Object getItem(int position) {
        return getItemName(position);
    }
    public SearchHistoryAdapter(Context context, Cursor cursor, TempDatabaseHelper dbHelper) {
        this.cursor = cursor;
        this.context = context;
        inflater = LayoutInflater.from(context);
        database = dbHelper.getWritableDatabase();
        // A null cursor or an empty one, where moveToFirst returns false, leaves items empty and
        // the list shows no rows.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                items.add(cursor.getString(cursor.getColumnIndex("name")));
            } while (cursor.moveToNext());
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public String getItemName(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row only when no recycled view is supplied; the holder is stored as the
        // view's tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history_search, null);
            SearchHistoryViewHolder holder = new SearchHistoryViewHolder(convertView);
            convertView.setTag(holder);
        }
        SearchHistoryViewHolder holder = (SearchHistoryViewHolder) convertView.getTag();
        // rebind on every call so a recycled row deletes its current item
        holder.deleteButton.setOnClickListener(new SearchHistoryDeleteClickListener(this,position));
        bindView(getItemName(position), holder);
        return convertView;
    }
    protected class SearchHistoryViewHolder {
        private TextView nameText;
        private LinearLayout deleteButton;

        public SearchHistoryViewHolder(View view) {
            nameText = (TextView) view.findViewById(android.R.id.text1);
            deleteButton = (LinearLayout) view.findViewById(R.id.ll_delete_str);
        }
    }

    private void bindView(String name, SearchHistoryViewHolder holder) {
        holder.nameText.setText(name);
    }
}
