/*
 * Binds a list of TalkInfo3 chat messages into RecyclerView rows, each inflated from one layout
 * that holds both an outgoing and an incoming bubble. onCreateViewHolder and onBindViewHolder only
 * delegate to createChatViewHolder and bindViewHolder, which build a ChatViewHolder wired to the
 * click and long-click listeners and then fill it. For each message, comparing the sender id with
 * the stored user id picks which bubble is shown. That bubble's text view gets the emoji-rendered
 * content and its image view gets the sender's avatar.
 */
package com.zenvira.family.ui.main.news.chat;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.model.impl.news.TalkInfo3;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.ui.main.news.TalkAdapter;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;
import com.zenvira.family.util.DateUtil;

import java.util.List;

//显示回复内容的适配器
public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, not copied, so getItemCount and bindViewHolder read the caller's list and a
     * position indexes straight into it.
     */
    private List<TalkInfo3> talkList;
    /**
     * Compared with each message's sender id to decide whether a row is drawn as sent by the
     * current user.
     */
    private int userId;
    private AnswerItemClickListener clickListener;
    /**
     * Handed to each holder when it is created, so reassigning this field later does not reach
     * holders that already exist.
     */
    public TalkAdapter.OnItemLongClickListener longClickListener = null;

    public ChatAdapter(List<TalkInfo3> mList, int userId, AnswerItemClickListener clickListener, TalkAdapter.OnItemLongClickListener longClickListener) {
        this.talkList = mList;
        this.userId = userId;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself; viewType is
     * ignored, so every row uses the same layout.
     */
    public ChatViewHolder createChatViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_chat_item, parent, false);
        ChatViewHolder vh = new ChatViewHolder(itemView, clickListener, longClickListener);
        return vh;
    }

    public void bindViewHolder(ChatViewHolder holder, int position) {
        TalkInfo3 t = talkList.get(position);
        // The date is multiplied by 1000 to get milliseconds, so a stored value of 1500000000
        // becomes 1500000000000L; the long literal keeps that product from overflowing int.
        if (talkList.get(position).getCreateDate() > 0) {
            holder.getTimeText().setText(DateUtil.formatDate(talkList.get(position).getCreateDate() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        } else {
            // A zero or negative date clears the label, so a recycled holder does not keep the
            // previous row's time.
            holder.getTimeText().setText("");
        }

        // Both bubbles exist in every row, and each branch sets both visibilities so a recycled
        // row never shows the other side's bubble.
        if (userId == t.getSendUserID()) {
            //登录用户是自己
            holder.getToContainer().setVisibility(View.VISIBLE);
            holder.getComeContainer().setVisibility(View.GONE);

            //处理表情
            SpannableString spannableString = EmojiSpanUtils.buildEmojiText(0, FamilyApplication.getInstance(),
                    holder.getContentTextRight(), "" + t.getContent());
            // The "" + prefix above turns the content into a String before the emoji spans are
            // built for this text view.
            holder.getContentTextRight().setText(spannableString);

            //设置头像
            Glide.with(FamilyApplication.getInstance()).load("https://app.example" + talkList.get(position).getSendUserImg())
                    .transform(new CircleCropTransformation(FamilyApplication.getInstance()))
                    .placeholder(R.mipmap.tou_quanzi)
                    .into(holder.getHeadImageRight());
        } else {
            //消息来自对方
            holder.getToContainer().setVisibility(View.GONE);
            // Mirror of the branch above, using the left-side text and head image views.
            holder.getComeContainer().setVisibility(View.VISIBLE);

            SpannableString spannableString = EmojiSpanUtils.buildEmojiText(0, FamilyApplication.getInstance(),
                    holder.getContentText(), "" + t.getContent());
            holder.getContentText().setText(spannableString);
            //设置头像
            Glide.with(FamilyApplication.getInstance()).load("https://app.example" + talkList.get(position).getSendUserImg())
                    .transform(new CircleCropTransformation(FamilyApplication.getInstance()))
                    .placeholder(R.mipmap.tou_quanzi)
                    .into(holder.getHeadImage());
        }

    }

    @Override
    public int getItemCount() {
        return talkList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ChatViewHolder.
        bindViewHolder((ChatViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChatViewHolder(parent, viewType);
    }
}
