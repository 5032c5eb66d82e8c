/*
 * Grid adapter that shows image files from a list of paths, loaded with Glide, plus a trailing add
 * tile until the list holds six entries. getCount works out the cell count and stores it in
 * maxPosition. getView reads that stored value to decide whether the last cell is the add tile, so
 * it relies on getCount having run first.
 */
package com.zenvira.family.ui.main;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zenvira.family.R;

import java.io.File;
import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    private ArrayList<String> paths = new ArrayList<>();

    private LayoutInflater inflater;

    //list 有几个元素
    private int maxPosition;
    private ArrayList<String> pendingPaths = new ArrayList<>();
    private Context context;

    public ImageGridAdapter(ArrayList<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Six paths fill the grid with no add tile; any other count gets one extra cell, e.g. 3
        // paths give 4 cells with the add tile at position 3.
        if (paths.size() != 6) {
            maxPosition = paths.size() + 1;
        } else {
            maxPosition = paths.size();
        }
        return maxPosition;
    }

    public int getMaxPosition() {
        return maxPosition;
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    /**
     * Only positions below paths.size() have a path; the add tile has none.
     */
    public String getPath(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated once and its ImageView is kept in a ViewHolder tag, so recycled
        // cells reuse the holder instead of searching the view tree again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_grid_adapter_big, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Log.d("grid", "position:" + position + " mMaxPosition:" + maxPosition);
        // Only the last cell can be the add tile, and only while the list isn't full; with six
        // paths the last cell shows the sixth image like every other cell.
        if (position == maxPosition - 1) {
            if (paths.size() != 6) {
                holder.image.setImageResource(R.mipmap.add);
            } else {
                String curPath = paths.get(position);
                Glide.with(context).load(new File(curPath)).placeholder(R.mipmap.placeholder).centerCrop().crossFade().into(holder.image);
            }
        } else {
            String curPath = paths.get(position);
            Glide.with(context).load(new File(curPath)).placeholder(R.mipmap.placeholder).centerCrop().crossFade().into(holder.image);
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
    }
}
