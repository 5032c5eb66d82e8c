/*
 * RecyclerView adapter for the editor's yearly record list: one row per header image, each with a
 * header, a toggle icon and an expandable grid. Rows for years that hold data, counted from
 * totalMonths, get a HeightWeightAdapter grid over bodyDataList. Later rows show a page image and
 * start collapsed. Header clicks go through ToggleClickListener to the OnToggleListener, which
 * must be set before rows are created because each holder captures it when it is built.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenvira.family.R;
import com.zenvira.family.model.wallet.BabyBodyData;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;

import java.util.List;

public class HeightWeightRecordAdapter extends RecyclerView.Adapter{
    /**
     * One drawable per row; its length is the item count.
     */
    private int[] headerImages;
    /**
     * Read at position - 1 for rows past pageCount, so row p there needs at least p entries.
     */
    private int[] pageImages;
    private int sex;
    private Context context;
    private List<BabyBodyData> bodyDataList;
    private OnToggleListener toggleListener;

    /**
     * Months covered by the data; sets pageCount and is passed to each grid adapter.
     */
    private int totalMonths;
//含数据的年数
    private int pageCount;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PageViewHolder holder = createHolder(parent, viewType);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPage((PageViewHolder) holder,position);
    }


    public interface OnToggleListener {
        void onToggle(int position, LinearLayout expandLayout, ImageView switchImage, View itemView);
    }

    public HeightWeightRecordAdapter(int[] headerImages, Context context, int[] pageImages,int sex,
                                     List list,int totalMonths) {
        this.headerImages = headerImages;
        this.pageImages = pageImages;
        this.context = context;
        this.sex = sex;
        this.bodyDataList = list;
        this.totalMonths = totalMonths;
    }

    public void setToggleListener(OnToggleListener listener) {
        this.toggleListener = listener;
    }

    public PageViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_editor_item, parent, false);
        return new PageViewHolder(view, toggleListener);
    }

    public void bindPage(PageViewHolder holder, final int position) {
        // pageCount is recomputed from totalMonths on every bind.
        computePageCount();
        if (pageCount > position) {
            holder.switchImage.setImageResource(R.mipmap.bihe);
            holder.monthsImage.setImageResource(headerImages[position]);
            holder.gridView.setAdapter(new HeightWeightAdapter(context, sex,bodyDataList,position,totalMonths));
        } else {
            holder.monthsImage.setImageResource(pageImages[position - 1]);
            holder.switchImage.setImageResource(R.mipmap.bihe_);
            // Rows without data are collapsed here; data rows do not set expandLayout visibility
            // here.
            holder.expandLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return headerImages.length;
    }

    class PageViewHolder extends RecyclerView.ViewHolder {
        ImageView monthsImage, switchImage;
        LinearLayout expandLayout;
        NoScrollGridView gridView;
        RelativeLayout headerLayout;
        View itemView;

        public PageViewHolder(View itemView, OnToggleListener listener) {
            super(itemView);
            this.itemView = itemView;
            monthsImage = (ImageView) itemView.findViewById(R.id.months);
            switchImage = (ImageView) itemView.findViewById(R.id.kaiguan);
            expandLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout);
            gridView = (NoScrollGridView) itemView.findViewById(R.id.gridview);
            headerLayout = (RelativeLayout) itemView.findViewById(R.id.relativelayout);

            // Without a listener the header gets no click handler, so setToggleListener must be
            // called before holders are created.
            if (listener != null) {
                headerLayout.setOnClickListener(new ToggleClickListener(this, HeightWeightRecordAdapter.this, listener, itemView));
            }
        }
    }

    /**
     * Rounds totalMonths up to whole years with a minimum of one: 0 to 12 months give 1, 24 give
     * 2, and 25 give 25/12 + 1 = 3.
     */
    private void computePageCount() {
        if (totalMonths <=12) {
            pageCount = 1;
        }else if (totalMonths %12 == 0) {
            pageCount = totalMonths/12;
        }else {
            pageCount = totalMonths /12+1;
        }
    }
}
