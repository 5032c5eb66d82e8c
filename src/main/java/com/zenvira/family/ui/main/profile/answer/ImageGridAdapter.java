/*
 * Feeds a grid of local image files loaded with Glide, adding a trailing add cell while fewer than
 * six paths are present. getCount computes the cell count and caches it in maxPosition, which
 * getView uses to recognise the last cell. This means getView relies on getCount having run first,
 * which AdapterView ensures by asking for the count before any views.
 */
package com.zenvira.family.ui.main.profile.answer;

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

    private ArrayList<String> pendingPaths = new ArrayList<>();
    private ArrayList<String> imagePaths;
    private int maxPosition;
    private Context context;
    private LayoutInflater inflater;

    public ImageGridAdapter(ArrayList<String> list, Context context) {
        this.imagePaths = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // one extra cell for the "add" button until six images are chosen
        if (imagePaths.size() != 6) {
            // Two paths give three cells. More than six paths also get an add cell, since only
            // exactly six suppresses it.
            maxPosition = imagePaths.size() + 1;
        } else {
            maxPosition = imagePaths.size();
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
     * Valid only for indexes of real images; the add cell has no path behind it.
     */
    public String getPath(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            holder = new ImageViewHolder();
            convertView = inflater.inflate(R.layout.item_image, parent, false);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }
        Log.d("grid", "position:" + position + " mMaxPosition:" + maxPosition);
        // The last cell shows the add icon unless there are exactly six paths, in which case it is
        // the sixth image; for example, with six paths, position 5 loads imagePaths.get(5).
        if (position == maxPosition - 1) {
            if (imagePaths.size() != 6) {
                holder.imageView.setImageResource(R.mipmap.add);
            } else {
                String path = imagePaths.get(position);
                Glide.with(context).load(new File(path))
                    .placeholder(R.mipmap.placeholder)   //占位图
                    .centerCrop()
                    .crossFade()
                    .into(holder.imageView);
            }
        } else {
            String path = imagePaths.get(position);
            Glide.with(context).load(new File(path))
                .placeholder(R.mipmap.placeholder)   //占位图
                .centerCrop()
                .crossFade()
                .into(holder.imageView);
        }
        return convertView;
    }

    /**
     * Cached in the cell's tag, so findViewById runs only when a cell is first inflated.
     */
    public class ImageViewHolder {
        public ImageView imageView;
    }
}
