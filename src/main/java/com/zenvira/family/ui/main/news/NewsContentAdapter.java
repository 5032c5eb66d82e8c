package com.zenvira.family.ui.main.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;

import java.util.List;

/**
 * Same shape as NoticeAdapter, but uses layout_notice4, emoji content, the nick name and the child
 * image.
 */
public class NewsContentAdapter extends RecyclerView.Adapter{
    private List<NewsObject> items;
    private Context context;
    OnItemClickListener itemClickListener;

    public NewsContentAdapter(List items, Context context){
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
        return createContentViewHolder(parent,viewType);
    }

    public ContentViewHolder createContentViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_notice4, parent, false);
        ContentViewHolder holder = new ContentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only one view type is ever created, so every holder here is a ContentViewHolder.
        bindContentViewHolder((ContentViewHolder)holder,position);
    }

    public void bindContentViewHolder(ContentViewHolder noticeViewHolder, final int position){
        NewsObject item = items.get(position);
        noticeViewHolder.messageView.setText(item.getMessage());
        // "" + content turns a null content into the text "null" instead of failing.
        SpannableString ss = EmojiSpanUtils.buildEmojiText(0, FamilyApplication.getInstance(), noticeViewHolder.contentView, "" + item.getContent());
        noticeViewHolder.contentView.setText(ss);
        noticeViewHolder.timeView.setText(item.getTime());
        noticeViewHolder.nameView.setText(item.getNickName());
        // The image request and R.mipmap.tou_quanzi are used only when the item has a child image.
        if (item.getCHILD_IMG() != null) {
            String imagePath = "https://app.example" + item.getCHILD_IMG();
            Glide.with(context).load(imagePath)
                    .transform(new CircleCropTransformation(context))
                    .placeholder(R.mipmap.tou_quanzi)
                    .into(noticeViewHolder.headView);
        }
        // "false" shows the unread mark and "true" hides it but keeps its space. Other values
        // leave it unchanged.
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
     * View lookups happen once per inflated row, and the click listener is attached here too.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder{
        TextView messageView;
        ImageView headView;
        ImageView readFlag;
        TextView timeView;
        TextView nameView;
        TextView contentView;

        public ContentViewHolder(View itemView) {
            super(itemView);
            messageView = (TextView) itemView.findViewById(R.id.message);
            headView = (ImageView) itemView.findViewById(R.id.iv_head);
            readFlag = (ImageView) itemView.findViewById(R.id.iv_read);
            timeView = (TextView) itemView.findViewById(R.id.time);
            nameView = (TextView) itemView.findViewById(R.id.name);
            contentView = (TextView) itemView.findViewById(R.id.content);
            itemView.setOnClickListener(new ContentItemClickListener(this,NewsContentAdapter.this));
        }
    }
}
