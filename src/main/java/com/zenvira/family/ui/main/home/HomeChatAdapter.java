/*
 * Shows a list of GetFamilydoctorListInfo entries as chat bubbles in a RecyclerView: entries whose
 * TYPE_ID is 2 use the right-hand layout, all others the left-hand one. getItemViewType chooses
 * the side, createHolder inflates the matching layout, and ChatViewHolder looks up the views of
 * both sides. bindHolder then fills in the time, the emoji-aware text, the avatar and the picture,
 * loading images through Glide. Click listeners are attached only when a listener was set before
 * the holders were built, and they report the row's layout position through
 * OnChatItemClickListener.
 */
package com.zenvira.family.ui.main.home;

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
import com.zenvira.family.model.GetFamilydoctorListInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.RoundedCornersTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.util.DateUtil;

import java.util.List;

public class HomeChatAdapter extends RecyclerView.Adapter{
    /**
     * Stored as passed in, not copied, so the caller and this adapter share one list;
     * getItemViewType, bindHolder and getItemCount all index into it.
     */
    List<GetFamilydoctorListInfo> items;
    /**
     * Read directly by the three click listener classes; it must be set before holders are
     * created, because ChatViewHolder checks it only in its constructor.
     */
    HomeChatAdapter.OnChatItemClickListener clickListener;
    /**
     * Returned by getItemViewType for TYPE_ID 2; createHolder inflates family_adapter_reight for
     * it.
     */
    private static int VIEW_TYPE_RIGHT = 0;    //右边的view
    /**
     * Returned for every other TYPE_ID; createHolder inflates famil_adapter_left for it.
     */
    private static int VIEW_TYPE_LEFT = 1;       //左边的view
    Context context;
    /**
     * Used by createHolder as its return slot, so it always refers to the holder inflated most
     * recently.
     */
    private HomeChatAdapter.ChatViewHolder currentHolder;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((HomeChatAdapter.ChatViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public HomeChatAdapter(List<GetFamilydoctorListInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }




    /**
     * Each callback receives the holder's layout position at the moment of the click, so it
     * indexes items as they are currently laid out.
     */
    public interface OnChatItemClickListener {
        void onDocPhotoClicked(int position);
        //点击图片的确定的方法
        void onLeftImageClicked(int position);
        void onRightImageClicked(int position);
    }

    /**
     * Affects only holders created after this call; holders already built keep the listeners they
     * were given, or none.
     */
    public void setOnChatItemClickListener(OnChatItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * One holder class serves both layouts, so lookups of views a layout does not contain return
     * null; that is why each view is null-checked before a listener is set.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {
        private TextView timeText;
        private ImageView rightDocPhoto, leftDocPhoto;
        private TextView rightContentText, leftContentText, doctorNameText;
        private TextView leftTimeText;
        private ImageView rightImage,leftImage;
        public ChatViewHolder(final View view) {
            super(view);
            leftTimeText = (TextView) view.findViewById(R.id.time_left);
            leftDocPhoto = (ImageView) view.findViewById(R.id.doc_photo_left);
            leftContentText = (TextView) view.findViewById(R.id.tv_content_left);
            leftImage = (ImageView) view.findViewById(R.id.imager_left_);

            doctorNameText = (TextView) view.findViewById(R.id.text_doc);
            timeText = (TextView) view.findViewById(R.id.text_time_reft);
            rightDocPhoto = (ImageView) view.findViewById(R.id.doc_photo_right);
            rightContentText = (TextView) view.findViewById(R.id.tv_content_right);
            rightImage = (ImageView) view.findViewById(R.id.imager_right_);
            //添加点击方法
            if (clickListener != null){
                if (rightImage!=null){
                    rightImage.setOnClickListener(new RightImageClickListener(this,HomeChatAdapter.this));
                }
                if (leftImage!=null){
                   leftImage.setOnClickListener(new LeftImageClickListener(this,HomeChatAdapter.this));
                }
                // Only the left photo gets a listener; the right photo is not made clickable.
                if (leftDocPhoto!=null){
                    leftDocPhoto.setOnClickListener(new DocPhotoClickListener(this,HomeChatAdapter.this));
                }

            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Example: TYPE_ID 2 gives 0, the right layout; TYPE_ID 1, 3 or any other value gives 1,
        // the left layout.
        return items.get(position).getTYPE_ID() == 2 ? VIEW_TYPE_RIGHT : VIEW_TYPE_LEFT;
    }

    /**
     * getItemViewType returns only the two constants, so exactly one of the branches below
     * inflates a layout.
     */
    public HomeChatAdapter.ChatViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_RIGHT) {
            currentHolder =new HomeChatAdapter.ChatViewHolder(LayoutInflater.from(context).inflate(R.layout.family_adapter_reight, parent, false));
        }
        if (viewType == VIEW_TYPE_LEFT) {
            currentHolder =new HomeChatAdapter.ChatViewHolder(LayoutInflater.from(context).inflate(R.layout.famil_adapter_left, parent, false));
        }
        return currentHolder;
    }

    public void bindHolder(HomeChatAdapter.ChatViewHolder holder, int position) {
        // The branch on TYPE_ID mirrors getItemViewType, so the holder always has the views this
        // branch touches.
        GetFamilydoctorListInfo info = items.get(position);
        if (info.getTYPE_ID() == 2) {
            // A null time is shown as an empty string so a recycled holder does not keep the
            // previous row's text.
            if (info.getDialog_datetime() != null) {
                holder.timeText.setText(info.getDialog_datetime());
            } else {
                holder.timeText.setText("");
            }
            // The time appears only if more than 1000 * 60 * 5 = 300000 ms passed since the
            // previous entry; for example, 10:00:00 then 10:05:00 is exactly 300000 and hides it,
            // while 10:05:01 shows it. Both branches set visibility so recycled holders are reset.
            if (position != 0) {
                if (DateUtil.parseDate(items.get(position).getDialog_datetime(), "yyyy-MM-dd HH:mm:ss") -
                        DateUtil.parseDate(items.get(position - 1).getDialog_datetime(), "yyyy-MM-dd HH:mm:ss") > 1000 * 60 * 5)
                    holder.timeText.setVisibility(View.VISIBLE);
                else {
                    holder.timeText.setVisibility(View.GONE);
                }
            } else {
                holder.timeText.setVisibility(View.VISIBLE);
            }
            // Null text is shown as an empty string instead, again so a recycled holder is
            // cleared.
            if (info.getCONSULTATION_TEXT() != null) {
                SpannableString spannableString = EmojiSpanUtils.buildEmojiText(0, context, holder.rightContentText, info.getCONSULTATION_TEXT());
                //添加表情
                holder.rightContentText.setText(spannableString);
            } else {
                holder.rightContentText.setText("");
            }
            // Avatar URL is the server base plus getUserImage(); the placeholder shows until
            // loading finishes, and the image is cropped to a circle.
            Glide.with(context)
                    .load("https://app-server.example" + info.getUserImage())
                    .transform(new CircleCropTransformation(context))
                    .placeholder(R.mipmap.tou_quanzi)
                    .into(holder.rightDocPhoto);
            //判断是不是图片，默认是文字
            if (info.getDIALOG_TYPE() == 1) {
                holder.rightImage.setVisibility(View.GONE);
                holder.rightContentText.setVisibility(View.VISIBLE);
            } else {
                holder.rightImage.setVisibility(View.VISIBLE);
                holder.rightContentText.setVisibility(View.GONE);
                if (info.getIMAGE1() != null) {
                    Glide.with(context)
                            .load("https://app-server.example" + info.getIMAGE1())
                            .transform(new RoundedCornersTransformation(context, false))
                            .into(holder.rightImage);
                }
            }
        } else {
            // Same five-minute rule as the right side, but position 0 has no else branch here, so
            // the first left row keeps the visibility its view already had.
            if (position != 0) {
                if (DateUtil.parseDate(items.get(position).getDialog_datetime(), "yyyy-MM-dd HH:mm:ss") -
                        DateUtil.parseDate(items.get(position - 1).getDialog_datetime(), "yyyy-MM-dd HH:mm:ss") > 1000 * 60 * 5)
                    holder.leftTimeText.setVisibility(View.VISIBLE);
                else {
                    holder.leftTimeText.setVisibility(View.GONE);
                }
            }
            // A null or empty name hides the name line; otherwise the name is shown after a fixed
            // prefix.
            if (info.getDoctorName() == null || info.getDoctorName().equals("")) {
                holder.doctorNameText.setVisibility(View.GONE);
            } else {
                holder.doctorNameText.setVisibility(View.VISIBLE);
                holder.doctorNameText.setText("在线医生 "+info.getDoctorName());
            }
            if (info.getDialog_datetime() != null) {
                holder.leftTimeText.setText(info.getDialog_datetime());
            } else {
                holder.leftTimeText.setText("");
            }
            if (info.getCONSULTATION_TEXT() != null) {
                SpannableString spannableString = EmojiSpanUtils.buildEmojiText(0, context, holder.leftContentText, info.getCONSULTATION_TEXT());
                //添加表情
                holder.leftContentText.setText(spannableString);
            } else {
                holder.leftContentText.setText("");
            }
            // The left avatar comes from getKefuImage() and uses its own placeholder.
            Glide.with(context)
                    .load("https://app-server.example" + info.getKefuImage())
                    .transform(new CircleCropTransformation(context))
                    .placeholder(R.mipmap.dochome_)
                    .into(holder.leftDocPhoto);
            if (info.getDIALOG_TYPE() == 1) {
                holder.leftImage.setVisibility(View.GONE);
                holder.leftContentText.setVisibility(View.VISIBLE);
            } else {
                holder.leftImage.setVisibility(View.VISIBLE);
                holder.leftContentText.setVisibility(View.GONE);
                // Unlike the right side, an empty IMAGE1 string is also skipped, so no load is
                // started for the bare server base URL.
                if (info.getIMAGE1() != null && !info.getIMAGE1().equals("")) {
                    Glide.with(context)
                            .load("https://app-server.example" + info.getIMAGE1())
                            .transform(new RoundedCornersTransformation(context, true))
                            .into(holder.leftImage);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly; callers that change items must notify the adapter so the
        // view stays in step with the list.
        return items.size();
    }
}
