/*
 * Binds a list of string maps into share_list_content rows. The caseType fixed at construction is
 * handed to every holder to pick visible sections, and bindHolder uses it to pick which map keys
 * fill which text views. Rows use the click listener set before holders are created.
 */
package com.zenvira.family.ui.healthfilemodule.list;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;

import java.util.List;
import java.util.Map;

/**
 * 健康档案数据adapter(列表显示)
 */
public class RecordListAdapter extends RecyclerView.Adapter {
    private List<Map<String, String>> items;
    /**
     * Scratch reference to the item being bound, overwritten on every bind.
     */
    private Map<String, String> currentItem;
    public int caseType;//列表类型，决定列表项显示哪些内容
    /**
     * Passed to each holder when it is created, so setItemClickListener must be called before the
     * adapter is attached; holders already created keep the old value.
     */
    public View.OnClickListener itemClickListener;

    public RecordListAdapter(List<Map<String, String>> infos, int caseType) {
        this.caseType = caseType;
        this.items = infos;
    }



    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public RecordViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.share_list_content, parent, false);
        return new RecordViewHolder(caseType, v, itemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecordViewHolder) holder, position);
    }

    /**
     * Image paths are relative and are prefixed with the server host. Rows without one have Glide
     * cleared and the placeholder set, so a recycled row cannot show an old picture.
     */
    public void bindHolder(RecordViewHolder holder, int position) {
        currentItem = items.get(position);
        String imgUrl = currentItem.get("image");
        if (imgUrl != null) {
            Uri uri = Uri.parse("https://health.example" + imgUrl);
            Glide.with(holder.pictureImage.getContext()).load(uri).placeholder(R.mipmap.placeholder).into(holder.pictureImage);
        } else {
            Glide.clear(holder.pictureImage);
            holder.pictureImage.setImageResource(R.mipmap.placeholder);
        }
        holder.setItemTag(currentItem.get(""));
        // Only types 1, 2, 6 and 8 set text here; for other types the row shows just what the
        // holder and image steps set.
        switch (caseType) {
            case 1:
                holder.hospitalNameText.setText(currentItem.get("HName"));
                holder.complaintText.setText(currentItem.get("ChiefComplaint"));
                holder.timeText.setText(currentItem.get("InspectTime"));
                break;
            case 2:
                holder.hospitalName2Text.setText(currentItem.get("HName"));
                break;
            case 6:
                holder.hospitalNameText.setText(currentItem.get("HName"));
                holder.complaintText.setText(currentItem.get(""));
                holder.timeText.setText(currentItem.get("InspectTime"));
                break;
            case 8:
                holder.checkNameText.setText(currentItem.get("HName"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
