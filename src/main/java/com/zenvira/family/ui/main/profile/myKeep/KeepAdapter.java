/*
 * Shows the user's saved items in a RecyclerView with two row layouts. getItemViewType maps each
 * item's type to a view type, createItemViewHolder inflates the consultation layout for view type
 * 0 and the post layout for both posts and articles, and bindItemViewHolder fills the row. Each
 * holder looks up view ids from both layouts, and bindConsultation touches only the consulting
 * views while bindPost and bindArticle touch only the others. Clicks reach the listener set with
 * setItemClickListener through HolderClickListener.
 */
package com.zenvira.family.ui.main.profile.myKeep;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.UserPraiseList;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

public class KeepAdapter extends RecyclerView.Adapter
{

    /**
     * Holds the same list object the activity passed in, which the activity appends to and clears
     * before calling notifyDataSetChanged.
     */
    private List<UserPraiseList> items;
    private Context context;
    /**
     * Package-private so HolderClickListener can read it; it stays null until setItemClickListener
     * is called.
     */
    OnItemClickListener itemClickListener;
    /**
     * View type codes differ from the item's own type numbers: item type 3, a post, maps to view
     * type 1, and item type 2, an article, maps to view type 2.
     */
    private int TYPE_CONSULTATION = 0;
    private int TYPE_POST = 1;
    private int TYPE_ARTICLE = 2;

    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindItemViewHolder((KeepViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createItemViewHolder(parent, viewType);
    }

    public KeepAdapter(List<UserPraiseList> items, Context context)
    {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener)
    {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Example: an item of type 3 returns TYPE_POST, 1, while an item whose type is none of 1, 2 or
     * 3 keeps the default 0 and is shown as a consultation.
     */
    @Override
    public int getItemViewType(int position)
    {
        UserPraiseList obj = items.get(position);
        // item type 1 is a consultation, 2 an article, 3 a post
        int type = 0;
        if (obj.getType() == 1)
            type = TYPE_CONSULTATION;
        else if (obj.getType() == 2)
            type = TYPE_ARTICLE;
        else if (obj.getType() == 3)
            type = TYPE_POST;
        return type;
    }

    /**
     * getItemViewType only returns 0, 1 or 2, so every view type it produces gets a holder; a view
     * type outside that range would return null.
     */
    public KeepViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        KeepViewHolder viewHolder = null;
        if (viewType == TYPE_CONSULTATION)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zixun_layout, parent, false);
            viewHolder = new KeepViewHolder(itemView);
        }
        else if (viewType == TYPE_POST)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiezi_layout, parent, false);
            viewHolder = new KeepViewHolder(itemView);
        }
        else if (viewType == TYPE_ARTICLE)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiezi_layout, parent, false);
            viewHolder = new KeepViewHolder(itemView);
        }
        return viewHolder;
    }

    /**
     * Each check calls getItemViewType again, so the binder is chosen by the same mapping that
     * chose the layout; since the codes are distinct, exactly one binder runs.
     */
    public void bindItemViewHolder(KeepViewHolder holder, int position)
    {
        if (this.getItemViewType(position) == TYPE_CONSULTATION)
            bindConsultation(holder, position);
        if (this.getItemViewType(position) == TYPE_POST)
            bindPost(holder, position);
        if (this.getItemViewType(position) == TYPE_ARTICLE)
            bindArticle(holder, position);

    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    class KeepViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView avatar;
        private ImageView consultingAvatar;
        private ImageView image;
        private TextView consultingNickName;
        private TextView nickName;
        private TextView consultingTime;
        private TextView time;
        private TextView consultingContent;
        private TextView content;

        public KeepViewHolder(View itemView)
        {
            super(itemView);
            // Ids from both row layouts are looked up; findViewById returns null for an id the
            // inflated layout lacks.
            avatar = (ImageView) itemView.findViewById(R.id.photo);
            consultingAvatar = (ImageView) itemView.findViewById(R.id.photo_consulting);
            image = (ImageView) itemView.findViewById(R.id.image);
            consultingNickName = (TextView) itemView.findViewById(R.id.nick_name_consulting);
            nickName = (TextView) itemView.findViewById(R.id.nick_name);
            consultingTime = (TextView) itemView.findViewById(R.id.time_consulting);
            time = (TextView) itemView.findViewById(R.id.time);
            consultingContent = (TextView) itemView.findViewById(R.id.content_consulting);
            content = (TextView) itemView.findViewById(R.id.content);
            // One listener is created per holder, and it reads the position when clicked, so
            // rebinding the holder to another item needs no new listener.
            itemView.setOnClickListener(new HolderClickListener(this, KeepAdapter.this));
        }
    }

    private void bindConsultation(KeepViewHolder holder, int position)
    {
        UserPraiseList obj = items.get(position);
        // The user image path is appended to the server base URL and cropped to a circle, with the
        // placeholder shown while it loads.
        Glide.with(context).load("https://health.example" + obj.getUserImage()).transform(new CircleCropTransformation(context)).placeholder(R.mipmap.tou_quanzi).into(holder.consultingAvatar);
        holder.consultingNickName.setText(emptyIfNull(obj.getNickName()));
        holder.consultingTime.setText(emptyIfNull(obj.getPraiseTime()));
        holder.consultingContent.setText(emptyIfNull(obj.getConsultationContent()));
    }

    /**
     * Maps null to an empty string so every TextView is given a String; non-null values pass
     * through unchanged.
     */
    private String emptyIfNull(String data)
    {
        return data == null ? "" : data;
    }

    private void bindPost(KeepViewHolder holder, int position)
    {
        UserPraiseList obj = items.get(position);
        Glide.with(context).load("https://health.example" + obj.getUserImage()).transform(new CircleCropTransformation(context)).placeholder(R.mipmap.tou_quanzi).into(holder.avatar);
        holder.nickName.setText(emptyIfNull(obj.getNickName()));
        holder.time.setText(emptyIfNull(obj.getPraiseTime()));
        holder.content.setText(emptyIfNull(obj.getTitle()));
        // Both a null and an empty path count as no picture, and the ImageView is then set to GONE
        // so it takes no space in the row.
        if (obj.getImage1() != null && !"".equals(obj.getImage1()))
        {
            // a recycled holder may have hidden the image before
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(context).load("https://health.example" + obj.getImage1()).centerCrop().into(holder.image);
        }
        else holder.image.setVisibility(View.GONE);
    }

    /**
     * Uses the same row views as a post, but the name line shows getFrom instead of the nickname.
     */
    private void bindArticle(KeepViewHolder holder, int position)
    {
        UserPraiseList obj = items.get(position);
        Glide.with(context).load("https://health.example" + obj.getUserImage()).transform(new CircleCropTransformation(context)).placeholder(R.mipmap.tou_quanzi).into(holder.avatar);
        holder.nickName.setText(emptyIfNull(obj.getFrom()));
        holder.time.setText(emptyIfNull(obj.getPraiseTime()));
        holder.content.setText(emptyIfNull(obj.getTitle()));
        if (obj.getPhoto() != null && !"".equals(obj.getPhoto()))
        {
            holder.image.setVisibility(View.VISIBLE);
            // Unlike the post image, the photo is loaded as given, without the base URL and
            // without centerCrop.
            Glide.with(context).load(obj.getPhoto()).into(holder.image);
        }
        else holder.image.setVisibility(View.GONE);
    }
}
