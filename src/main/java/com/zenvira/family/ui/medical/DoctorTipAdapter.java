/*
 * Shows a list of HotTip question records as RecyclerView rows inflated from doc_xq_item.
 * createTipHolder builds a DoctorTipViewHolder that looks up the row views once. Only if an action
 * listener is already set, it wires the voice icon, the whole row, the image grid, the heart and
 * the user photo to OnTipActionListener, partly through the Tip*ClickListener helper classes.
 * bindTip then fills a holder from the record at its position: texts, two circle-cropped avatars
 * loaded with Glide, an image grid built from up to six paths, and a status label chosen from the
 * free, answered and listened flags. Each callback reports the row's layout position at click
 * time.
 */
package com.zenvira.family.ui.medical;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class DoctorTipAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, held by reference: getItemCount and bindTip read it directly, so changes made
     * by the caller show once the adapter is notified.
     */
    List<HotTip> tips;
    Context context;
    /**
     * Most recently created holder; each createTipHolder call overwrites it, so it refers to one
     * row only, not necessarily the row being bound.
     */
    DoctorTipViewHolder lastHolder;
    /**
     * Handed to each holder when the holder is created, not when it is bound; holders built while
     * this is null get no click handlers at all.
     */
    private OnTipActionListener actionListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because each holder this adapter gets comes from createTipHolder.
        bindTip((DoctorTipViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTipHolder(parent, viewType);
    }

    public DoctorTipAdapter(Context context, List<HotTip> tips) {
        this.tips = tips;
        this.context = context;
    }

    /**
     * Call this before the RecyclerView creates rows: existing holders keep the listener they were
     * built with, so a later change only reaches new holders.
     */
    public void setActionListener(OnTipActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public DoctorTipViewHolder createTipHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because RecyclerView adds the row itself; the
        // current actionListener is captured here.
        lastHolder = new DoctorTipViewHolder(
                LayoutInflater.from(context).inflate(R.layout.doc_xq_item, parent, false)
                , actionListener);
        return lastHolder;
    }

    /**
     * Fills one recycled holder from tips[position]; most fields are reset in an else branch
     * because a recycled row keeps the previous record's values.
     */
    public void bindTip(DoctorTipViewHolder holder, int position) {
        HotTip theTip = tips.get(position);
        holder.doctorNameText.setText(theTip.getDoctorName());
        // When supplementary text exists, only a fixed label is shown; the text itself is not put
        // in the row. Null and empty both hide the label.
        if (theTip.getWordContent() != null && !"".equals(theTip.getWordContent())) {
            holder.wordContentText.setText("文字补充");
            holder.wordContentText.setVisibility(View.VISIBLE);
        } else {
            holder.wordContentText.setVisibility(View.GONE);
        }
        // Type 1 marks a pending follow-up question; any other type hides the label.
        if (theTip.getType() == 1) {
            holder.followUpText.setVisibility(View.VISIBLE);
            holder.followUpText.setText("追问未回答");
        } else {
            holder.followUpText.setVisibility(View.GONE);
        }
        //评论数
        if (theTip.getCommentCount() != 0) {
            // Shows the count as text, e.g. 12 becomes "12"; zero shows "0".
            holder.commentCountText.setText(theTip.getCommentCount() + "");
        } else {
            holder.commentCountText.setText("0");
        }
        //圆形用户头像
        Glide.with(context).load("https://health-app.example" + theTip.getUserImg())
                .transform(new CircleCropTransformation(context))
                .placeholder(R.mipmap.tou_quanzi).into(holder.userPhoto);
        // A null nickname clears the field so a recycled row does not keep another user's name.
        if (theTip.getNickName() == null) {
            holder.userName.setText("");
        } else {
            holder.userName.setText(theTip.getNickName() + "");
        }
        // isPraise 0 gives the plain heart and 1 the red one; any other value leaves whichever
        // heart this row showed last.
        if (theTip.getIsPraise() == 0) {
            holder.likeIcon.setImageResource(R.mipmap.heart_icon1);
        }
        if (theTip.getIsPraise() == 1) {
            holder.likeIcon.setImageResource(R.mipmap.heart_red_icon);
        }
        holder.likeCountText.setText(theTip.getPraiseCount() + "");
        // Used as-is for the doctor photo below, with no host prefix, unlike the user avatar and
        // grid images.
        String imageUrl = theTip.getImageUrl();// 医生头像
        if (theTip.getExpertPrice() + "" != null) {
            // Shown after a yuan sign, e.g. price 1 gives "¥1".
            holder.priceText.setText("¥" + theTip.getExpertPrice());//价格
        }
        if (theTip.getCreateTime() != null) {
            holder.timeText.setText(theTip.getCreateTime());
        } else {
            holder.timeText.setText("");
        }
        if (theTip.getHearCount() + "" != null) {
            holder.listenCountText.setText("听过  " + theTip.getHearCount());
        }
        if (theTip.getConsultationContent() != null) {
            holder.questionText.setText(theTip.getConsultationContent());
        } else {
            holder.questionText.setText("");
        }

        // A zero voice length hides the duration; otherwise the value is followed by two
        // apostrophes, e.g. 35 gives "35''".
        if (theTip.getVoiceTime() + "" != null && theTip.getVoiceTime() != 0) {
            holder.voiceTimeText.setVisibility(View.VISIBLE);
            holder.voiceTimeText.setText(theTip.getVoiceTime() + "''");
        } else {
            holder.voiceTimeText.setVisibility(View.GONE);
        }

        holder.introText.setText(theTip.getDoctorTitle());

        // Shows the doc_photo placeholder while loading; the circle crop matches the user avatar.
        Glide.with(context).load(imageUrl)
                .transform(new CircleCropTransformation(context))
                .placeholder(R.mipmap.doc_photo).into(holder.doctorPhoto);

        //多图
        if (theTip.isIsOpenImage() == true) {
            // Collects image1 to image6 in order, skipping null or empty paths and prefixing each
            // with the fixed host; e.g. with only image1 and image3 set the grid has two cells,
            // and grid position 1 then means image3.
            List<String> listP = new ArrayList<>();
            if (theTip.getImage1() != null && !theTip.getImage1().equals(""))
                listP.add("https://health-app.example" + theTip.getImage1());
            if (theTip.getImage2() != null && !theTip.getImage2().equals(""))
                listP.add("https://health-app.example" + theTip.getImage2());
            if (theTip.getImage3() != null && !theTip.getImage3().equals(""))
                listP.add("https://health-app.example" + theTip.getImage3());
            if (theTip.getImage4() != null && !theTip.getImage4().equals(""))
                listP.add("https://health-app.example" + theTip.getImage4());
            if (theTip.getImage5() != null && !theTip.getImage5().equals(""))
                listP.add("https://health-app.example" + theTip.getImage5());
            if (theTip.getImage6() != null && !theTip.getImage6().equals(""))
                listP.add("https://health-app.example" + theTip.getImage6());
            // No usable path hides the grid; otherwise a fresh ImageGridAdapter is set on each
            // bind.
            if (listP == null || listP.size() == 0) {
                holder.photoGrid.setVisibility(View.GONE);
            } else {
                holder.photoGrid.setVisibility(View.VISIBLE);
                ImageGridAdapter adp = new ImageGridAdapter(context, listP);
                holder.photoGrid.setAdapter(adp);
            }
        } else {
            holder.photoGrid.setVisibility(View.GONE);
        }

        // Free records show the free icon and a free read or free listen label, chosen by
        // type_content (1 means reading, with the eye icon). Paid records show waiting when
        // consultationStatus is 0, the one-yuan offer when isListen is 0, and otherwise a plain
        // read or play prompt; e.g. isFree 0, consultationStatus 1, isListen 0 and type_content 2
        // give "一元旁听".
        if (theTip.getIsFree() == 1) {
            holder.voiceIcon.setImageResource(R.mipmap.mianfeiting);
            if (theTip.getType_content() == 1) {
                holder.statusText.setText("限时免费读");
                holder.playAnimation.setImageResource(R.mipmap.eye_text);
            } else {
                holder.statusText.setText("限时免费听");
                holder.playAnimation.setImageResource(R.mipmap.yuying3);
            }
        } else {
            holder.voiceIcon.setImageResource(R.mipmap.shape_answer);
            if (theTip.getConsultationStatus() == 0) {
                holder.statusText.setText("等待回答");
                holder.playAnimation.setImageResource(R.mipmap.yuying3);
            } else if (theTip.getIsListen() == 0) {
                if (theTip.getType_content() == 1) {
                    holder.statusText.setText("一元阅读");
                    holder.playAnimation.setImageResource(R.mipmap.eye_text);
                } else {
                    holder.statusText.setText("一元旁听");
                    holder.playAnimation.setImageResource(R.mipmap.yuying3);
                }
            } else {
                if (theTip.getType_content() == 1) {
                    holder.statusText.setText("点击阅读");
                    holder.playAnimation.setImageResource(R.mipmap.eye_text);
                } else {
                    holder.statusText.setText("点击播放");
                    holder.playAnimation.setImageResource(R.mipmap.yuying3);
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        // Row count is the backing list's size at call time.
        return tips.size();
    }

    /**
     * Callbacks for row taps; each tipPosition is the holder's layout position at click time,
     * which indexes tips while the layout is current.
     */
    public interface OnTipActionListener {

        void onTipClick(int position);

        /**
         * photoPosition indexes the filtered list built in bindTip, not the image1 to image6
         * numbering.
         */
        void onPhotoClick(int tipPosition, int photoPosition);

        /**
         * Receives the row's heart and count views so it can change them without rebinding the
         * row.
         */
        void onLikeClick(int tipPosition, ImageView likeIcon, TextView likeCountText);

        /**
         * Gets the row's status label so the receiver can change its text in place.
         */
        void onVoiceClick(int tipPosition, TextView statusText);

        /**
         * Fired by a tap on the user photo, not by a separate comment view.
         */
        void onCommentClick(int tipPosition);
    }

    /**
     * Holds the looked-up row views; likeIcon, likeCountText and listener are package-private
     * because the Tip*ClickListener helpers read them.
     */
    public class DoctorTipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView introText;
        private TextView doctorNameText;
        private TextView wordContentText;
        TextView likeCountText;
        ImageView likeIcon;
        private TextView followUpText;
        private ImageView userPhoto;
        private TextView userName;
        private TextView voiceTimeText;
        private ImageView playAnimation;
        private ImageView voiceIcon;
        private TextView questionText;
        private TextView timeText;
        private TextView listenCountText;
        private TextView priceText;
        private TextView commentCountText;
        private ImageView doctorPhoto;
        private NoScrollGridView photoGrid;
        private TextView statusText;
        OnTipActionListener listener;

        public DoctorTipViewHolder(View itemView, OnTipActionListener listener) {
            super(itemView);
            this.listener = listener;
            introText = (TextView) itemView.findViewById(R.id.jianjie);                 //医生头衔
            doctorNameText = (TextView) itemView.findViewById(R.id.docname);            //医生姓名
            wordContentText = (TextView) itemView.findViewById(R.id.wordContent);       //是否有文字补充
            likeCountText = (TextView) itemView.findViewById(R.id.like_tv);             //点赞数
            likeIcon = (ImageView) itemView.findViewById(R.id.heart_like);              //点赞按钮
            followUpText = (TextView) itemView.findViewById(R.id.zhuiwen_);             //是否有追问未回答
            userPhoto = (ImageView) itemView.findViewById(R.id.user_photo_png);         //用户头像
            userName = (TextView) itemView.findViewById(R.id.name_user);                //用户昵称
            voiceTimeText = (TextView) itemView.findViewById(R.id.voice_time);          //语音时长
            playAnimation = (ImageView) itemView.findViewById(R.id.animation);          //动画
            voiceIcon = (ImageView) itemView.findViewById(R.id.yuyin);                  //播放语音按钮
            questionText = (TextView) itemView.findViewById(R.id.question);             //问题文字
            timeText = (TextView) itemView.findViewById(R.id.time);                     //时间
            listenCountText = (TextView) itemView.findViewById(R.id.count);             //听过人数
            priceText = (TextView) itemView.findViewById(R.id.price);                   //价格
            commentCountText = (TextView) itemView.findViewById(R.id.pl_count);         //评论数
            doctorPhoto = (ImageView) itemView.findViewById(R.id.doc_photo_png);        //医生头像
            photoGrid = (NoScrollGridView) itemView.findViewById(R.id.gridview);        //图片网格视图
            statusText = (TextView) itemView.findViewById(R.id.yiyuan);                 //类型和状态   一元*   类型(阅读,旁听...)

            // With no listener the row is display-only, and none of its views gets a click
            // handler.
            if (listener != null) {

                voiceIcon.setOnClickListener(this);

                itemView.setOnClickListener(this);

                photoGrid.setOnItemClickListener(new TipGridItemClickListener(this, DoctorTipAdapter.this));

                likeIcon.setOnClickListener(new TipLikeClickListener(this, DoctorTipAdapter.this));

                userPhoto.setOnClickListener(new TipCommentClickListener(this, DoctorTipAdapter.this));
            }

        }

        /**
         * Replaces the play image that bindTip set; the next bind of this holder sets it back.
         */
        public void setAnimationDrawable(Drawable drawable) {
            this.playAnimation.setImageDrawable(drawable);
        }


        @Override
        public void onClick(View v) {
            // The voice icon and the whole row share this handler: the icon's id selects
            // onVoiceClick, and any other view, which is the row itself, falls through to
            // onTipClick.
            switch (v.getId()) {
                case R.id.yuyin: {
                    listener.onVoiceClick(getLayoutPosition(), statusText);
                    break;
                }
                default:
                    listener.onTipClick(getLayoutPosition());
                    break;
            }
        }
    }
}
