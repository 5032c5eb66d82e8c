/*
 * Backs the consulting chat RecyclerView. Each ConsultingToChatInfo's TYPE_ID picks a view type,
 * createHolder inflates the matching layout, and bindHolder fills user rows, doctor rows,
 * consultation-ended rows and half-time reminder rows. All four layouts share ChatViewHolder,
 * whose fields stay null for ids a layout lacks. Image clicks pass through MineImageClickListener
 * and DocImageClickListener to the OnChatItemClickListener, and holders wire those clicks only if
 * the listener was already set when they were built.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.ConsultingToChatInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.RoundedCornersTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;

import java.util.List;

/**
 * 医生咨询聊天界面adapter
 */
public class ConsultingChatAdapter extends RecyclerView.Adapter {
    /**
     * View type values differ from TYPE_ID values. For example, TYPE_ID 2 (user) becomes view type
     * TYPE_MINE 0, and TYPE_ID 0 becomes TYPE_OVERTIME 2.
     */
    private static int TYPE_MINE = 0;// 用户自己
    private static int TYPE_DOC = 1;// 咨询医生
    private static int TYPE_OVERTIME = 2;// 咨询结束
    private static int TYPE_WARM = 3;// 时间过半提醒
    Context context;
    /**
     * The caller's list itself is stored, not a copy, so later changes to it appear once the
     * adapter is notified.
     */
    List<ConsultingToChatInfo> items;
    /**
     * Read by the click listeners at click time. If it is null while a holder is built, that
     * holder gets no image click handlers.
     */
    OnChatItemClickListener itemListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder as a ChatViewHolder, so this cast matches.
        bindHolder((ChatViewHolder) holder, position);
    }

    public interface OnChatItemClickListener {
        public void onMineImageClick(int position);

        public void onDocImageClick(int position);
    }

    /**
     * One holder class serves all four layouts. It looks up every id, and ids missing from the
     * inflated layout leave their fields null.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {
        private TextView overtimeText;// 咨询结束提示文本
        private TextView hintText;// 时间减半提醒
        private TextView docTimeText;// 咨询医生时间文本
        private ImageView docPhoto;// 咨询医生头像
        private TextView docContent;// 咨询医生聊天文本
        private ImageView docImage;// 咨询医生聊天图片
        private TextView mineTimeText;// 用户时间文本
        private ImageView minePhoto;// 用户头像
        private TextView mineContent;// 用户聊天文本
        private ImageView mineImage;// 用户聊天图片

        public ChatViewHolder(View itemView) {
            super(itemView);
            overtimeText = (TextView) itemView.findViewById(R.id.text_over);
            hintText = (TextView) itemView.findViewById(R.id.hint);
            docTimeText = (TextView) itemView.findViewById(R.id.time_doc);
            docPhoto = (ImageView) itemView.findViewById(R.id.doc_photo_doc);
            docContent = (TextView) itemView.findViewById(R.id.tv_content_doc);
            docImage = (ImageView) itemView.findViewById(R.id.imager_doc_);
            mineTimeText = (TextView) itemView.findViewById(R.id.time_mine);
            minePhoto = (ImageView) itemView.findViewById(R.id.user_photo);
            mineContent = (TextView) itemView.findViewById(R.id.tv_content_mine);
            mineImage = (ImageView) itemView.findViewById(R.id.imager_mine_);

            // The listener is checked only once, here. Holders created before setItemListener is
            // called never react to image clicks, and the null checks skip layouts without an
            // image view.
            if (itemListener != null) {
                if (mineImage != null)
                    mineImage.setOnClickListener(new MineImageClickListener(this,ConsultingChatAdapter.this));
                if (docImage != null)
                    docImage.setOnClickListener(new DocImageClickListener(this,ConsultingChatAdapter.this));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Neither argument is copied or checked. items must be non-null, because getItemCount reads
     * its size.
     */
    public ConsultingChatAdapter(Context cont, List<ConsultingToChatInfo> lis) {
        context = cont;
        items = lis;
    }

    /**
     * 设置adapter监听器
     */
    public void setItemListener(OnChatItemClickListener listener) {
        itemListener = listener;
    }

    /**
     * Holds the holder most recently built by createHolder, which hands it back as its result.
     */
    ChatViewHolder holder;

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the view itself. Each
     * view type constant selects its own layout.
     */
    public ChatViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MINE) {
            holder = new ChatViewHolder(LayoutInflater.from(context).inflate(R.layout.consultinr_mine, parent, false));
        }
        if (viewType == TYPE_DOC) {
            holder = new ChatViewHolder(LayoutInflater.from(context).inflate(R.layout.cosultiing_doctor, parent, false));
        }
        if (viewType == TYPE_OVERTIME) {
            holder = new ChatViewHolder(LayoutInflater.from(context).inflate(R.layout.consilting_overtime, parent, false));
        }
        if (viewType == TYPE_WARM) {
            holder = new ChatViewHolder(LayoutInflater.from(context).inflate(R.layout.consiltind_warm, parent, false));
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps TYPE_ID 2 to TYPE_MINE, 1 to TYPE_DOC, 3 to TYPE_WARM and 0 to TYPE_OVERTIME. Any
        // other TYPE_ID yields 4.
        return items.get(position).getTYPE_ID() == 2 ? TYPE_MINE : items.get(position).getTYPE_ID() == 1 ? TYPE_DOC : items.get(position).getTYPE_ID() == 3 ? TYPE_WARM : items.get(position).getTYPE_ID() == 0 ? TYPE_OVERTIME : 4;
    }

    // 数据绑定
    public void bindHolder(final ChatViewHolder holder, int position) {
        // Branches on the same TYPE_ID values that getItemViewType maps, so each branch touches
        // only the views of its own row kind.
        ConsultingToChatInfo info = items.get(position);

        if (info.getTYPE_ID() == 2) {

            if (info.getDialog_datetime() != null) {
                holder.mineTimeText.setText(info.getDialog_datetime());
            } else {
                holder.mineTimeText.setText("");
            }

            // The first item always shows its time.
            holder.mineTimeText.setVisibility(View.VISIBLE);
            // Compares with the previous item whatever its sender, and a gap over 300 shows the
            // time. For example, 1000 then 1250 gives 250, so the time is hidden, while 1000 then
            // 1400 gives 400, so it is shown.
            if (position != 0) {

                if (items.get(position).getDialog_timestamp() - items.get(position - 1).getDialog_timestamp() > 300) {
                    holder.mineTimeText.setVisibility(View.VISIBLE);
                } else {
                    holder.mineTimeText.setVisibility(View.GONE);
                }

            }

            if (info.getCONSULTATION_TEXT() != null) {
                SpannableString spannableString=EmojiSpanUtils.buildEmojiText(0,context,holder.mineContent,info.getCONSULTATION_TEXT());
                holder.mineContent.setText(spannableString);
            } else {
                // Text is always set, even to an empty string, so a recycled holder never keeps
                // the previous row's message.
                holder.mineContent.setText("");
            }
            // The avatar URL is the fixed host prefix plus the server's relative path, and
            // boy_moren shows while loading or on failure.
            Glide.with(context).load("https://app.example" + info.getUserImage()).transform(new CircleCropTransformation(context)).placeholder(R.mipmap.boy_moren).into(holder.minePhoto);

            // Any DIALOG_TYPE other than 1 is treated as an image message.
            if (info.getDIALOG_TYPE() == 1) {
                // 聊天文本
                holder.mineImage.setVisibility(View.GONE);
                holder.mineContent.setVisibility(View.VISIBLE);
            } else {
                // 聊天图片
                holder.mineImage.setVisibility(View.VISIBLE);
                holder.mineContent.setVisibility(View.GONE);
                // With a null path nothing is loaded and the previous image is cleared.
                if (info.getIMAGE1() != null) {
                    Glide.with(context).load("https://app.example" + info.getIMAGE1()).transform(new RoundedCornersTransformation(context, false)).into(holder.mineImage);
                } else {
                    Glide.clear(holder.mineImage);
                }
            }
        } else if (info.getTYPE_ID() == 1) {

            // The first item always shows its time.
            holder.docTimeText.setVisibility(View.VISIBLE);
            // Uses the same 300 threshold as the user branch. Visibility is set before the text
            // here, and the order has no effect on the result.
            if (position != 0) {
                // 时间间隔不超过5分钟,只显示第一条时间
                if (items.get(position).getDialog_timestamp() - items.get(position - 1).getDialog_timestamp() > 300) {
                    holder.docTimeText.setVisibility(View.VISIBLE);
                } else {
                    holder.docTimeText.setVisibility(View.GONE);
                }
            }
            if (info.getDialog_datetime() != null) {
                holder.docTimeText.setText(info.getDialog_datetime());
            } else {
                holder.docTimeText.setText("");
            }
            if (info.getCONSULTATION_TEXT() != null) {
                SpannableString spannableString=EmojiSpanUtils.buildEmojiText(0,context,holder.docContent,info.getCONSULTATION_TEXT());
                holder.docContent.setText(spannableString);
            } else {
                holder.docContent.setText("");
            }
            // Doctor rows take the avatar from getImageUrl, not getUserImage, and use doc_photo as
            // the placeholder.
            Glide.with(context).load("https://app.example" + info.getImageUrl()).transform(new CircleCropTransformation(context)).placeholder(R.mipmap.doc_photo).into(holder.docPhoto);

            if (info.getDIALOG_TYPE() == 1) {
                // 聊天文本
                holder.docImage.setVisibility(View.GONE);
                holder.docContent.setVisibility(View.VISIBLE);
            } else {
                // 聊天图片
                holder.docImage.setVisibility(View.VISIBLE);
                holder.docContent.setVisibility(View.GONE);
                // Null or empty paths skip loading and clear the previous image.
                if (info.getIMAGE1() != null && !info.getIMAGE1().equals("")) {
                    Glide.with(context).load("https://app.example" + info.getIMAGE1()).transform(new RoundedCornersTransformation(context, true)).into(holder.docImage);
                } else {
                    Glide.clear(holder.docImage);
                }
            }

        } else if (info.getTYPE_ID() == 0) {

            // Ended and reminder rows only set their text. The text is shown as is, without emoji
            // spans, and a null value clears the view.
            holder.overtimeText.setText(info.getCONSULTATION_TEXT());

        } else if (info.getTYPE_ID() == 3) {
            holder.hintText.setText(info.getCONSULTATION_TEXT());
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list size live, so the count follows any change to the shared list.
        return items.size();
    }
}
