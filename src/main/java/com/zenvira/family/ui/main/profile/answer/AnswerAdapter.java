/*
 * Shows a doctor's answered consultations in a RecyclerView with one header row and one footer row
 * around the items. Adapter position p maps to answers index p − 1, and the count is
 * answers.size() + 2; with three answers, positions 0 to 4 give the header, three items and the
 * footer. Header and footer views come from outside and are never bound; item rows are inflated
 * and filled from AnswerDocXq entries. Taps on item rows reach AnswerActionListener with layout
 * positions that still count the header row.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and matched in createItemViewHolder and
     * bindItem.
     */
    private final int itemType = 1;
    private final int headerType = 0;
    private final int footerType = 2;
    private Context context;
    private View headerView;
    private View footerView;
    private List<AnswerDocXq> answers;
    private String docPhotoUrl;
    private AnswerActionListener actionListener;

    /**
     * The list is stored by reference, so later edits to the caller's list show up once the
     * adapter is notified. docPhotoUrl is the single doctor image used on every row.
     */
    public AnswerAdapter(List list, Context context, String docPhotoUrl) {
        this.context = context;
        this.docPhotoUrl = docPhotoUrl;
        this.answers = list;
    }

    /**
     * Each item holder is given the listener when it is created, so this must be called before
     * item rows are built; holders made earlier keep the listener they got.
     */
    public void setActionListener(AnswerActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Position 0 is the header and answers.size() + 1 is the footer; every position in between is
     * an item.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return headerType;
        } else if (position == answers.size() + 1) {
            return footerType;
        } else {
            return itemType;
        }
    }

    /**
     * Must be set before RecyclerView asks for header or footer holders, since
     * createItemViewHolder wraps whatever views are stored here and RecyclerView.ViewHolder
     * rejects a null view.
     */
    public void setHeaderAndFooter(View head, View foot) {
        headerView = head;
        footerView = foot;
    }

    /**
     * Header and footer holders get a null listener, so no click handlers are attached to them;
     * only inflated item rows receive actionListener. An unknown view type returns null.
     */
    public AnswerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        AnswerViewHolder viewHolder = null;

        if (viewType == headerType) {
            viewHolder = new AnswerViewHolder(headerView, null);
        } else if (viewType == itemType) {
            View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_new_docxq_item, parent, false);
            viewHolder = new AnswerViewHolder(itemView, actionListener);
        } else if (viewType == footerType) {
            viewHolder = new AnswerViewHolder(footerView, null);
        }
        return viewHolder;
    }

    /**
     * Only item rows are filled; the header and footer keep the content of their supplied views.
     */
    public void bindItem(AnswerViewHolder holder, int position) {
        int type = getItemViewType(position);

        if (type == headerType) {
            //do nothing;
        } else if (type == footerType) {
            //do nothing :)
        } else if (type == itemType) {
            AnswerDocXq answerDocXq = answers.get(position - 1);
            // Tags the root view with the list index rather than the adapter position.
            holder.setPosition(position - 1);

            holder.introText.setText(answerDocXq.getDoctorTitle());
            holder.doctorNameText.setText(answerDocXq.getDoctorName());

            //append
            if (answerDocXq.getWordContent() == null || "".equals(answerDocXq.getWordContent())) {
                holder.appendText.setVisibility(View.GONE);
            } else {
                holder.appendText.setText("文字补充");
                holder.appendText.setVisibility(View.VISIBLE);
            }

            holder.commentCountText.setText("" + answerDocXq.getCommentCount());

            // isPraise 0 shows the outline heart and 1 the red one; any other value leaves the
            // icon the recycled row already had.
            if (answerDocXq.getIsPraise() == 0) {
                holder.likeIcon.setImageResource(R.mipmap.heart_icon1);
            }
            if (answerDocXq.getIsPraise() == 1) {
                holder.likeIcon.setImageResource(R.mipmap.heart_red_icon);
            }

            if (("" + answerDocXq.getPraiseCount()) != null) {
                holder.likeCountText.setText("" + answerDocXq.getPraiseCount());
            }

            // The avatar path is prefixed with the API base address and cropped to a circle, with
            // a placeholder shown while it loads.
            Glide.with(context).load("https://api.example" + answerDocXq.getUserImg()).transform(new CircleCropTransformation(context)).placeholder(R.mipmap.tou_quanzi).into(holder.userPhotoView);

            //添加用户姓名
            if (answerDocXq.getNickName() == null) {
                holder.userNameText.setText("");
            } else {
                holder.userNameText.setText(answerDocXq.getNickName() + "");
            }

            //医生头像
            if (docPhotoUrl != null)
                Glide.with(context).load(docPhotoUrl).transform(new CircleCropTransformation(context)).into(holder.docPhotoView);

            holder.priceText.setText("¥" + answerDocXq.getExpertPrice());
            holder.questionText.setText(answerDocXq.getConsultationContent());
            holder.createTimeText.setText(answerDocXq.getCreateTime());
            holder.hearCountText.setText("听过  " + answerDocXq.getHearCount());

            // The voice length is shown with a seconds mark, so 45 becomes 45''; a length of 0
            // hides and clears the label.
            if (answerDocXq.getVoiceTime() != 0) {
                holder.voiceTimeText.setVisibility(View.VISIBLE);
                holder.voiceTimeText.setText(answerDocXq.getVoiceTime() + "''");
            } else {
                holder.voiceTimeText.setVisibility(View.GONE);
                holder.voiceTimeText.setText("");
            }

            // Status 0 means not yet answered. Otherwise, a free answer (isFree 1) gets the free
            // icon; a paid answer already heard (isListen 1) shows a play or read prompt; any
            // other answer offers one-yuan access. type_content 1 marks text content and gets the
            // eye icon, while any other value is treated as voice.
            if (answerDocXq.getConsultationStatus() == 0) {
                holder.voiceButton.setImageResource(R.mipmap.shape_answer);
                holder.yuanPriceText.setText("等待回答");
                holder.voiceAnimationView.setImageResource(R.mipmap.yuying3);
            } else {
                if (answerDocXq.getIsFree() == 1) {
                    holder.voiceButton.setImageResource(R.mipmap.mianfeiting);

                    if (answerDocXq.getType_content() == 1) {
                        holder.yuanPriceText.setText("限时免费读");
                        holder.voiceAnimationView.setImageResource(R.mipmap.eye_text);
                    } else {
                        holder.yuanPriceText.setText("限时免费听");
                        holder.voiceAnimationView.setImageResource(R.mipmap.yuying3);

                    }
                } else {
                    holder.voiceButton.setImageResource(R.mipmap.shape_answer);

                    if (answerDocXq.getIsListen() == 1) {
                        if (answerDocXq.getType_content() == 1) {
                            holder.yuanPriceText.setText("点击阅读");
                            holder.voiceAnimationView.setImageResource(R.mipmap.eye_text);
                        } else {
                            holder.yuanPriceText.setText("点击播放");
                            holder.voiceAnimationView.setImageResource(R.mipmap.yuying3);
                        }
                    } else {
                        if (answerDocXq.getType_content() == 1) {
                            holder.yuanPriceText.setText("一元阅读");
                            holder.voiceAnimationView.setImageResource(R.mipmap.eye_text);
                        } else {
                            holder.yuanPriceText.setText("1元旁听");
                            holder.voiceAnimationView.setImageResource(R.mipmap.yuying3);

                        }
                    }
                }
            }

            //九宫格图片显示
            if (answerDocXq.isOpenImage()) {
                // The grid shows only when isOpenImage is true and at least one of the six slots
                // is non-empty. Slots are added in order, skipping null or empty ones, which keeps
                // grid indexes in line with the list AnswerActionHandler.onImageClick builds.
                ArrayList<String> listImage = new ArrayList<>();
                if (answerDocXq.getImage1() != null && (!answerDocXq.getImage1().equals("")))
                    listImage.add("https://api.example" + answerDocXq.getImage1());
                if (answerDocXq.getImage2() != null && (!answerDocXq.getImage2().equals("")))
                    listImage.add("https://api.example" + answerDocXq.getImage2());
                if (answerDocXq.getImage3() != null && (!answerDocXq.getImage3().equals("")))
                    listImage.add("https://api.example" + answerDocXq.getImage3());
                if (answerDocXq.getImage4() != null && (!answerDocXq.getImage4().equals("")))
                    listImage.add("https://api.example" + answerDocXq.getImage4());
                if (answerDocXq.getImage5() != null && (!answerDocXq.getImage5().equals("")))
                    listImage.add("https://api.example" + answerDocXq.getImage5());
                if (answerDocXq.getImage6() != null && (!answerDocXq.getImage6().equals("")))
                    listImage.add("https://api.example" + answerDocXq.getImage6());

                if (listImage == null || listImage.size() == 0) {
                    holder.imageGrid.setVisibility(View.GONE);
                } else {
                    holder.imageGrid.setVisibility(View.VISIBLE);
                    // A new grid adapter is set on every bind, so a recycled row shows only the
                    // current answer's pictures.
                    ImageGridAdapter adapter = new ImageGridAdapter(context, listImage);
                    holder.imageGrid.setAdapter(adapter);
                }
            } else {
                holder.imageGrid.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnswerViewHolder vh = (AnswerViewHolder)holder;
        bindItem(vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Two more than the answers, for the header and footer; an empty list still yields both rows.
     */
    @Override
    public int getItemCount() {
        return answers.size() + 2;
    }

    /**
     * In onImageClick, the second value is the index inside the image grid. onPraiseClick receives
     * the row's heart icon and count views so the receiver can update them in place.
     */
    public interface AnswerActionListener {
        void onVoiceClick(int pos);

        void onImageClick(int pos, int subPos);

        void onPraiseClick(int pos, ImageView ico, TextView count);

        void onConsultClick(int pos);
    }

    /**
     * Holds one row's views. Header and footer holders also run the id lookups, which may find
     * nothing in those views, but bindItem never touches their fields.
     */
    class AnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View rootView;
        private TextView introText;
        private TextView doctorNameText;
        private TextView appendText;
        private TextView voiceTimeText;
        private ImageView voiceAnimationView;
        private ImageView voiceButton;
        private TextView questionText;
        private TextView createTimeText;
        private TextView hearCountText;
        private TextView priceText;
        private NoScrollGridView imageGrid;
        private ImageView docPhotoView;
        private ImageView userPhotoView;
        private TextView userNameText;
        ImageView likeIcon;
        private TextView commentCountText;
        TextView likeCountText;
        private TextView yuanPriceText;
        AnswerActionListener listener;

        public AnswerViewHolder(View itemView, AnswerActionListener listener) {
            super(itemView);
            rootView = itemView;
            this.listener = listener;

            introText = (TextView)itemView.findViewById(R.id.jianjie);
            doctorNameText = (TextView) itemView.findViewById(R.id.docname);
            appendText = (TextView) itemView.findViewById(R.id.wordContent);
            voiceTimeText = (TextView) itemView.findViewById(R.id.voice_time);
            voiceAnimationView = (ImageView) itemView.findViewById(R.id.animation);
            voiceButton = (ImageView) itemView.findViewById(R.id.yuyin);
            questionText = (TextView) itemView.findViewById(R.id.question);
            createTimeText = (TextView) itemView.findViewById(R.id.time);
            hearCountText = (TextView) itemView.findViewById(R.id.count);
            priceText = (TextView) itemView.findViewById(R.id.price);
            imageGrid = (NoScrollGridView) itemView.findViewById(R.id.gridview);
            docPhotoView = (ImageView) itemView.findViewById(R.id.doc_photo_png);
            userPhotoView = (ImageView) itemView.findViewById(R.id.user_photo_png);
            userNameText = (TextView) itemView.findViewById(R.id.name_user);
            likeIcon = (ImageView) itemView.findViewById(R.id.heart_like1);
            commentCountText = (TextView) itemView.findViewById(R.id.pl_count);
            likeCountText = (TextView) itemView.findViewById(R.id.like_tv1);
            yuanPriceText = (TextView) itemView.findViewById(R.id.yiyuan);

            // Click handlers are attached only when a listener exists, that is, for item rows.
            // Each one reads getLayoutPosition() at tap time, so it follows the row after moves.
            if (listener != null) {
                voiceButton.setOnClickListener(this);
                imageGrid.setOnItemClickListener(new GridItemClickListener(this, AnswerAdapter.this));
                rootView.setOnClickListener(new HolderItemClickListener(this, AnswerAdapter.this));
                likeIcon.setOnClickListener(new HolderLikeClickListener(this, AnswerAdapter.this));
            }
        }

        public void setPosition(int position) {
            rootView.setTag(Integer.valueOf(position));
        }

        /**
         * Lets a caller swap the voice icon for any drawable; bindItem sets it again on the next
         * bind.
         */
        public void setVoiceAnimationDrawable(Drawable voiceAnimation) {
            voiceAnimationView.setImageDrawable(voiceAnimation);
        }

        /**
         * Only the voice button uses this holder as its click listener, so that is the only id
         * handled.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.yuyin:
                    listener.onVoiceClick(getLayoutPosition());
                    break;
            }
        }
    }
}
