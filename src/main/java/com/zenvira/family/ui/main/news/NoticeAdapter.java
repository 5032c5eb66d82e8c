/*
 * Binds a list of NewsObject notices into rows with a message, optional content, time, sender
 * name, avatar and unread marker. Each view holder sets a NoticeItemClickListener on its row, and
 * that listener calls the adapter's itemClickListener with the row's layout position.
 */
package com.zenvira.family.ui.main.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter{
    private List<NewsObject> items;
    private Context context;
    /**
     * Package-visible so NoticeItemClickListener can call it; it must be set with
     * setOnItemClickListener before any row is tapped.
     */
    OnItemClickListener itemClickListener;

    /**
     * Keeps the caller's list reference, so the caller must notify this adapter after changing
     * that list.
     */
    public NoticeAdapter(List items, Context context){
        this.items = items;
        this.context = context;

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNoticeViewHolder(parent,viewType);
    }

    public NoticeViewHolder createNoticeViewHolder(ViewGroup parent, int viewType){
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notice3, parent, false);
        NoticeViewHolder holder = new NoticeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNoticeViewHolder((NoticeViewHolder)holder,position);
    }

    public void bindNoticeViewHolder(NoticeViewHolder noticeViewHolder, final int position){
        NewsObject item = items.get(position);
        noticeViewHolder.messageView.setText(item.getMessage());
        // A null content sets empty text, so a recycled row never keeps the previous notice's
        // text.
        if (item.getContent() != null) {
            noticeViewHolder.contentView.setText(item.getContent());
        } else {
            noticeViewHolder.contentView.setText("");
        }
        noticeViewHolder.timeView.setText(item.getTime());
        noticeViewHolder.nameView.setText(item.getSendNickName());
        // The sender image value is appended to a fixed server base address, so it is expected to
        // be a path and not a full URL.
        if (item.getSendUserImg() != null) {
            String imagePath = "https://app.example" + item.getSendUserImg();
            Glide.with(context).load(imagePath)
                    .transform(new CircleCropTransformation(context))
                    .into(noticeViewHolder.headView);
        } else {
            // Loading null clears any avatar left in a recycled row.
            Glide.with(context).load((String) null).into(noticeViewHolder.headView);
        }
        // Only the exact strings "false" and "true" change the marker; any other value, including
        // null, leaves the visibility from the row's last binding.
        if ("false".equals(item.getIsRead())) {
            noticeViewHolder.readFlag.setVisibility(View.VISIBLE);
        } else if ("true".equals(item.getIsRead())) {
            noticeViewHolder.readFlag.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Looks up the row's views once, when the holder is created, so binding does not repeat those
     * lookups.
     */
    class NoticeViewHolder extends RecyclerView.ViewHolder{
        TextView messageView;
        ImageView headView;
        ImageView readFlag;
        TextView timeView;
        TextView nameView;
        TextView contentView;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            messageView = (TextView) itemView.findViewById(R.id.message);
            headView = (ImageView) itemView.findViewById(R.id.iv_head);
            readFlag = (ImageView) itemView.findViewById(R.id.iv_read);
            timeView = (TextView) itemView.findViewById(R.id.time);
            nameView = (TextView) itemView.findViewById(R.id.name);
            contentView = (TextView) itemView.findViewById(R.id.content);
            // A single listener per holder is enough, because the position is read when the click
            // happens, not when the row is bound.
            itemView.setOnClickListener(new NoticeItemClickListener(this,NoticeAdapter.this));
        }
    }
}
