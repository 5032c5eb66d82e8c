/*
 * Adapter that binds a list of BabyInfo to item views showing a circular photo, a name and an
 * optional checkbox. Each bound view is tagged with its position, and clicks turn that tag back
 * into a list index for changeCheck. changeCheck marks one id as selected, clears the rest and
 * rebinds every item so the checkboxes follow the flags.
 */
package com.zenvira.family.view.babyListView;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

/**
 * 本类主要作用是初始化一个RecyclerView的适配器
 *
 */
public class BabyListAdapter extends RecyclerView.Adapter<BabyViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, so changes the owner makes to this list appear after a notify call.
     */
    private List<BabyInfo> list;
    private boolean isCanSelect;
    private View.OnClickListener onClickListener;
    private OnSelectBabyListener selectBabyListener;

    public BabyListAdapter(List<BabyInfo> list) {
        // Selection checkboxes are shown by default.
        this(list, true);
    }

    public BabyListAdapter(List<BabyInfo> list, boolean isCanSelect) {
        this.list = list;
        this.isCanSelect = isCanSelect;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setSelectBabyListener(OnSelectBabyListener selectBabyListener) {
        this.selectBabyListener = selectBabyListener;
    }

    @Override
    public BabyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_view_baby_list_item, parent, false);
        BabyViewHolder holder = new BabyViewHolder(view, onClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(BabyViewHolder holder, int position) {
        BabyInfo babyInfo = list.get(position);
        // The position becomes the view tag; onClick and the owner's click handler read it back as
        // the list index.
        holder.setBabyId(position);
        // A null photo path skips loading; otherwise the path is appended to the service base
        // address and cropped to a circle, with a placeholder until it loads.
        if (babyInfo.getPhotoUrl() != null) {
            Glide.with(FamilyApplication.getInstance())
                    .load("https://service.example" + babyInfo.getPhotoUrl())
                    .placeholder(R.mipmap.tou_quanzi)
                    .transform(new CircleCropTransformation(FamilyApplication.getInstance()))
                    .into(holder.getSimpleDraweeViewBabyphoto());
        }
        holder.getTextViewBabyName().setText(babyInfo.getName());

        if (!isCanSelect) {
            holder.getCheckbox().setVisibility(View.GONE);
        } else {
            holder.getCheckbox().setVisibility(View.VISIBLE);
            holder.getCheckbox().setChecked(babyInfo.isSelected());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Requires an Integer tag as set by setBabyId; the selection changes before the external
        // click listener is called.
        changeCheck((int) v.getTag());
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }

    public void changeCheck(int id) {
        BabyInfo info = list.get(id);
        // The select listener runs before the flags change, so it sees the previous selection in
        // the list.
        if (selectBabyListener != null) {
            selectBabyListener.onSelect(info);
        }
        int tagId = info.getId();
        Log.i("1111111111111", tagId + "");
        // Every item whose id equals the clicked one is selected and all others cleared; items
        // sharing that id are selected together.
        for (BabyInfo baby : list) {
            if (baby.getId() == tagId) {
                baby.setSelected(true);
            } else {
                baby.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setCanSelect(boolean canSelect) {
        isCanSelect = canSelect;
        notifyDataSetChanged();
    }

    public interface OnSelectBabyListener {
        void onSelect(BabyInfo babyInfo);
    }

}
