/*
 * Binds a list of AnswerDocXq consultation records into RecyclerView rows. Each row gets text, two
 * circular avatars, a price or listen label, a voice icon and an optional image grid.
 * onCreateViewHolder and onBindViewHolder hand off to createHolder and bindAnswer, which inflate
 * layout_new_docxq_item and map each record's flags onto the DocViewHolder's views. setListener
 * must run before rows are created, because each holder copies the listener when it is built and
 * attaches click handlers only if it is non-null. The animation field is shared by all bindings,
 * and bindAnswer replaces it whenever it binds a record whose status is true.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class AnswerDocAdapter extends RecyclerView.Adapter {

    /**
     * The constructor stores the caller's list reference as it is, so later edits to that list
     * appear after the caller notifies the adapter.
     */
    private List<AnswerDocXq> answers;
    private Context context;
    /**
     * Holds the last AnimationDrawable that bindAnswer created and started; the label branches
     * read it again to put it back on a playing row.
     */
    private AnimationDrawable animation;
    /**
     * Doctor avatar URL loaded into every row's docPhoto; when it is null, docPhoto keeps whatever
     * image it already had.
     */
    private String userImage;
    private OnDocActionListener listener;

    /**
     * Row actions; each holder receives the listener value current at its creation, so a listener
     * set later never reaches holders that already exist.
     */
    public interface OnDocActionListener {
        void onDocClick(int position);
        void onVoiceClick(int position, ImageView voiceButton, TextView descView);
        void onRateClick(int position, int rating);
        void onLikeClick(int position, ImageView heartIcon);
    }

    public void setListener(OnDocActionListener listener) {
        this.listener = listener;
    }

    /**
     * The raw List is used as List<AnswerDocXq>, so elements of any other type fail with
     * ClassCastException in bindAnswer.
     */
    public AnswerDocAdapter(List list, Context context, String userImage) {
        this.context = context;
        this.userImage = userImage;
        answers = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindAnswer((DocViewHolder) holder, position);
    }

    /**
     * Inflates the row against parent with attachToRoot false so that RecyclerView attaches it
     * itself; the holder captures the listener as it is at this moment.
     */
    public DocViewHolder createHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_docxq_item, parent, false);
        return new DocViewHolder(rootView, listener);
    }

    /**
     * Every view is rewritten from the record at position because recycled holders keep the
     * previous row's state; bindPosition also stores position as voiceAnim's tag.
     */
    public void bindAnswer(DocViewHolder holder, final int position) {
        AnswerDocXq a = answers.get(position);
        holder.bindPosition(position);
        holder.intro.setText(a.getDoctorTitle());
        holder.docName.setText(a.getDoctorName());
        // Appending "" makes a String, so setText never treats the count as a string resource id.
        holder.commentCountText.setText(a.getCommentCount() + "");

        // An isPraise of 0 shows the empty heart and 1 shows the red heart; any other value leaves
        // the icon from the previous binding.
        if (a.getIsPraise() == 0) {
            holder.likeIcon.setImageResource(R.mipmap.heart_icon1);
        }
        if (a.getIsPraise() == 1) {
            holder.likeIcon.setImageResource(R.mipmap.heart_red_icon);
        }

        if (a.getPraiseCount() + "" != null) {
            holder.likeCountText.setText(a.getPraiseCount() + "");
        }

        // The record's image path is appended to the server base prefix and cropped to a circle,
        // with the placeholder shown until loading finishes.
        Glide.with(context)
                .load("https://clinic.example" + a.getUserImg())
                .transform(new CircleCropTransformation(context))
                .placeholder(R.mipmap.tou_quanzi)
                .into(holder.userPhoto);
        // A null nickname clears the field so that a recycled row does not keep the previous
        // user's name.
        if (a.getNickName() == null) {
            holder.userName.setText("");
        } else {
            holder.userName.setText(a.getNickName() + "");
        }

        if (userImage != null) {
            Glide.with(context).load(userImage).transform(new CircleCropTransformation(context)).into(holder.docPhoto);
        }
        // The price gets a yuan sign in front, e.g. expertPrice 9.9 shows "¥9.9".
        holder.priceText.setText("¥" + a.getExpertPrice());
        holder.questionText.setText(a.getConsultationContent());
        holder.timeText.setText(a.getCreateTime());
        holder.hearCountText.setText("听过  " + a.getHearCount());

        // The duration gets a seconds mark, e.g. voiceTime 45 shows 45''; a zero hides the view.
        if (a.getVoiceTime() != 0) {
            holder.voiceTime.setText(a.getVoiceTime() + "''");
        } else {
            holder.voiceTime.setVisibility(View.GONE);
        }

        // Any animation this holder still shows from its previous row is stopped before rebinding.
        if (holder.voiceAnim.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) holder.voiceAnim.getDrawable()).stop();
        }
        // A record whose status is true gets a freshly loaded animated drawable that starts at
        // once; other records show the static yuying3 icon.
        if (a.isStatus()) {
            animation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.animationdr);
            holder.voiceAnim.setImageDrawable(animation);
            animation.start();
        } else {
            holder.voiceAnim.setImageResource(R.mipmap.yuying3);
        }

        // Picks the button image, label and voiceAnim icon from four flags: consultationStatus 0
        // is the unanswered case and resets the icon even if an animation started above. Otherwise
        // isFree 1 and then isListen 1 choose the label, and type_content 1 picks the read variant
        // (eye_text, duration hidden) over the listen variant. E.g. status 1, isFree 0, isListen
        // 0, type_content 2 gives "1元旁听" with the duration visible.
        if (a.getConsultationStatus() == 0) {
            holder.voiceButton.setImageResource(R.mipmap.shape_answer);
            holder.priceLabel.setText("等待回答");
            holder.voiceAnim.setImageResource(R.mipmap.yuying3);
        } else {
            holder.voiceButton.setImageResource(R.mipmap.mianfeiting);
            if (a.getIsFree() == 1) {
                if (a.getType_content() == 1) {
                    holder.priceLabel.setText("限时免费读");
                    holder.voiceTime.setVisibility(View.GONE);
                    holder.voiceAnim.setImageResource(R.mipmap.eye_text);
                } else {
                    holder.priceLabel.setText("限时免费听");
                    holder.voiceTime.setVisibility(View.VISIBLE);
                    holder.voiceAnim.setImageResource(R.mipmap.yuying3);
                }
            } else {
                holder.voiceButton.setImageResource(R.mipmap.shape_answer);
                if (a.getIsListen() == 1) {
                    if (a.getType_content() == 1) {
                        holder.priceLabel.setText("点击阅读");
                        holder.voiceAnim.setImageResource(R.mipmap.eye_text);
                        holder.voiceTime.setVisibility(View.GONE);
                    } else {
                        holder.priceLabel.setText("点击播放");
                        holder.voiceAnim.setImageResource(R.mipmap.eye_text);
                        holder.voiceAnim.setImageResource(R.mipmap.yuying3);
                        holder.voiceTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (a.getType_content() == 1) {
                        holder.priceLabel.setText("1元阅读");
                        holder.voiceTime.setVisibility(View.GONE);
                        holder.voiceAnim.setImageResource(R.mipmap.eye_text);
                    } else {
                        holder.priceLabel.setText("1元旁听");
                        holder.voiceTime.setVisibility(View.VISIBLE);
                        holder.voiceAnim.setImageResource(R.mipmap.yuying3);
                    }
                }
            }
            // The branches above replace voiceAnim's image, so a playing row gets the animation
            // back here; it is the drawable assigned earlier in this same call.
            if (a.isStatus()) {
                holder.voiceAnim.setImageDrawable(animation);
            }
        }

        // When isOpenImage is true, each non-null, non-empty path from image1 to image6 is
        // prefixed and added in order. E.g. image1 and image3 set give a two-item grid, and none
        // set hides the grid.
        if (a.isOpenImage()) {
            ArrayList list = new ArrayList<>();
            if (a.getImage1() != null && !a.getImage1().equals("")) {
                list.add("https://clinic.example" + a.getImage1());
            }
            if (a.getImage2() != null && !a.getImage2().equals("")) {
                list.add("https://clinic.example" + a.getImage2());
            }
            if (a.getImage3() != null && !a.getImage3().equals("")) {
                list.add("https://clinic.example" + a.getImage3());

            }
            if (a.getImage4() != null && !a.getImage4().equals("")) {
                list.add("https://clinic.example" + a.getImage4());

            }
            if (a.getImage5() != null && !a.getImage5().equals("")) {
                list.add("https://clinic.example" + a.getImage5());
            }
            if (a.getImage6() != null && !a.getImage6().equals("")) {
                list.add("https://clinic.example" + a.getImage6());
            }

            if (list != null && list.size() != 0) {
                holder.imageGrid.setVisibility(View.VISIBLE);
                // A new ImageGridAdapter is built on every bind, so the grid always shows this
                // record's images and not a recycled row's.
                ImageGridAdapter adapter = new ImageGridAdapter(context, list);
                holder.imageGrid.setAdapter(adapter);
            } else {
                holder.imageGrid.setVisibility(View.GONE);
            }
        } else {
            holder.imageGrid.setVisibility(View.GONE);
        }

        // The word content itself is not displayed; a fixed label appears only when the record has
        // non-empty text, and the view is hidden otherwise.
        if (a.getWordContent() == null || "".equals(a.getWordContent())) {
            holder.wordContent.setVisibility(View.GONE);
        } else {
            holder.wordContent.setText("文字补充");
            holder.wordContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    /**
     * Looks up every view of one row once with findViewById; bindAnswer then writes to these
     * fields directly on each bind.
     */
    class DocViewHolder  extends RecyclerView.ViewHolder implements  View.OnClickListener{

        private View rootView;
        OnDocActionListener listener;

        private NoScrollGridView imageGrid;
        private ImageView voiceButton, docPhoto, userPhoto;
        ImageView voiceAnim;
        ImageView likeIcon;
        private TextView intro;
        private TextView wordContent;
        private TextView voiceTime;
        private TextView docName;
        private TextView questionText;
        private TextView timeText;
        private TextView hearCountText;
        private TextView priceText;
        private TextView userName;
        private TextView commentCountText;
        private TextView priceLabel;
        TextView likeCountText;

        public DocViewHolder(View itemView, OnDocActionListener listener) {
            super(itemView);
            rootView = itemView;
            this.listener = listener;

            docName = (TextView) itemView.findViewById(R.id.docname);
            intro = (TextView) itemView.findViewById(R.id.jianjie);
            wordContent = (TextView) itemView.findViewById(R.id.wordContent);
            voiceTime = (TextView) itemView.findViewById(R.id.voice_time);
            voiceAnim = (ImageView) itemView.findViewById(R.id.animation);
            voiceButton = (ImageView) itemView.findViewById(R.id.yuyin);
            questionText = (TextView) itemView.findViewById(R.id.question);
            timeText = (TextView) itemView.findViewById(R.id.time);
            hearCountText = (TextView) itemView.findViewById(R.id.count);
            priceText = (TextView) itemView.findViewById(R.id.price);

            imageGrid = (NoScrollGridView) itemView.findViewById(R.id.gridview);
            docPhoto = (ImageView) itemView.findViewById(R.id.doc_photo_png);
            userPhoto = (ImageView) itemView.findViewById(R.id.user_photo_png);
            userName = (TextView) itemView.findViewById(R.id.name_user);
            likeIcon = (ImageView) itemView.findViewById(R.id.heart_like1);
            commentCountText = (TextView) itemView.findViewById(R.id.pl_count);
            likeCountText = (TextView) itemView.findViewById(R.id.like_tv1);
            priceLabel = (TextView) itemView.findViewById(R.id.yiyuan);

            // 每个ViewHolder需要处理的点击事件
            if (listener != null) {
                // Each helper receives both this holder and the adapter; when the listener is null
                // at creation none is attached, and a later setListener does not add them.
                voiceButton.setOnClickListener(new HolderClickListener(this, AnswerDocAdapter.this));
                imageGrid.setOnItemClickListener(new OuterItemClickListener(this, AnswerDocAdapter.this));
                itemView.setOnClickListener(new AnswerItemClickListener(this, AnswerDocAdapter.this));
                likeIcon.setOnClickListener(new ViewHolderClickListener(this, AnswerDocAdapter.this));
            }
        }

        /**
         * Stores the adapter position as voiceAnim's tag so it can be read back from that view
         * alone.
         */
        public void bindPosition(int position) {
            voiceAnim.setTag(position);
        }

        /**
         * Left empty; the row's clicks go through the helper listeners attached in the
         * constructor.
         */
        @Override
        public void onClick(View v) {
        }
    }
}
