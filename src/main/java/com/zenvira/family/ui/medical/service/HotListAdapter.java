/*
 * Shows a list of strings, one per row, each in the groupItem text view of the hotlist_item
 * layout. Rows are recycled through a view holder stored as the row's tag.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvira.family.R;

import java.util.List;

public class HotListAdapter extends BaseAdapter {

    private Context context;
    private List<String> items;

    public HotListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotListViewHolder groupViewHolder;
        // A new row is inflated and its holder attached only when no recycled view is offered; a
        // recycled row reuses the holder found by getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.hotlist_item, null);
            groupViewHolder = new HotListViewHolder();
            convertView.setTag(groupViewHolder);
            groupViewHolder.groupText = (TextView) convertView.findViewById(R.id.groupItem);
        } else {
            groupViewHolder = (HotListViewHolder) convertView.getTag();
        }
        groupViewHolder.groupText.setText(items.get(position));
        return convertView;
    }

    static class HotListViewHolder {
        TextView groupText;
    }
}
