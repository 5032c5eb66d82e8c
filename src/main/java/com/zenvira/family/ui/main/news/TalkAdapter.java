/*
 * Binds a list of TalkInfo2 entries to rows of recycler_view_news_item, one TalkViewHolder per
 * row. The adapter keeps the list it is given and reads it by position on every bind, so callers
 * change that list and then notify the adapter. Both click listeners are handed to every holder it
 * creates, and the holder reports taps and long presses with the row position.
 */
package com.zenvira.family.ui.main.news;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.model.impl.news.TalkInfo2;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;
import com.zenvira.family.util.DateUtil;

import java.util.List;

/**
 * Description:说说信息的适配器类
 */

public class TalkAdapter extends RecyclerView.Adapter {

    private List<TalkInfo2> talks;
    private AnswerItemClickListener clickListener;
    public OnItemLongClickListener longClickListener = null;


    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders here and always
        // returns a TalkViewHolder.
        bindHolder((TalkViewHolder) holder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * [构造函数，传入要显示的说说信息]
     */
    public TalkAdapter(List<TalkInfo2> talks, AnswerItemClickListener clickListener, OnItemLongClickListener longClickListener) {
        this.talks = talks;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }


    /**
     * Every row uses the same layout; viewType is not used.
     */
    public TalkViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_news_item, parent, false);
        return new TalkViewHolder(view, clickListener, longClickListener);
    }


    public void bindHolder(TalkViewHolder holder, int position) {
        holder.getNameView().setText(talks.get(position).getNickName());
        // A null content shows as empty text; otherwise the text is built into a SpannableString
        // by EmojiSpanUtils before it is set.
        if (talks.get(position).getNewContent() == null) {
            holder.getContentView().setText("");
        } else {
            SpannableString spannableString = EmojiSpanUtils.buildEmojiText(0, FamilyApplication.getInstance(), holder.getContentView(), talks.get(position).getNewContent() + "");
            holder.getContentView().setText(spannableString);
        }
        // Time falls back in order: the createDate string as given, then modifyDate read as
        // seconds, then empty text when modifyDate is 0 or less.
        if (talks.get(position).getCreateDate() != null) {
            holder.getTimeView().setText(talks.get(position).getCreateDate());
        } else if (talks.get(position).getModifyDate() > 0) {
            // The 1000L makes the product long: 3,000,000 seconds gives 3,000,000,000
            // milliseconds, which would overflow an int.
            holder.getTimeView().setText(DateUtil.formatDate(talks.get(position).getModifyDate() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        } else {
            holder.getTimeView().setText("");
        }
        // The avatar URL is the fixed host plus getUserImg, cropped to a circle, with tou_quanzi
        // shown while it loads.
        Glide.with(FamilyApplication.getInstance())
                .load("https://app.example" + talks.get(position).getUserImg())
                .transform(new CircleCropTransformation(FamilyApplication.getInstance()))
                .placeholder(R.mipmap.tou_quanzi)
                .into(holder.getHeadView());
        // Only "0" and "1" change the icon; any other value keeps the visibility this recycled
        // holder had from its previous row.
        if ("0".equals(talks.get(position).getIsRead())) { //未读
            holder.getReadIcon().setVisibility(View.VISIBLE);
        } else if ("1".equals(talks.get(position).getIsRead())) {
            holder.getReadIcon().setVisibility(View.INVISIBLE);
        }
    }


    /**
     * [数据的数量]
     */
    @Override
    public int getItemCount() {
        return talks.size();
    }


    /**
     * [列表项的长按事件监听器接口，供外部调用]
     */
    public interface OnItemLongClickListener {

        public void onItemLongClick(View view, int position);
    }
}
