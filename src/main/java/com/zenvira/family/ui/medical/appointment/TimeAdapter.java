/*
 * Binds a list of items to grid cells. Each item's toString() is shown in one TextView per cell,
 * and inflated cells are reused through a ViewHolder.
 */
package com.zenvira.family.ui.medical.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvira.family.R;

import java.util.List;

public class TimeAdapter extends BaseAdapter {

    private Context context;
    /**
     * The list is held by reference, not copied, so changes the owner makes appear after
     * notifyDataSetChanged().
     */
    private List items;

    /**
     * @param items   传入的数据只要是List<String>，List<Student>（Student is a javaBean），List<Map<String,Object>>类型都可以
     */
    public TimeAdapter(Context context, List items) {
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
        // The position doubles as the id, so an id only stays with its item while the list is not
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A cell is inflated only when no recycled view is given, and the holder kept in the tag
        // saves a findViewById on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.time_item, null);
            holder.label = (TextView) convertView.findViewById(R.id.textView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Calling toString() lets any element type be shown, but a null element throws here.
        holder.label.setText(items.get(position).toString());
        return convertView;
    }

    class ViewHolder {

        public TextView label;
    }
}
