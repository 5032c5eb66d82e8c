/*
 * Renders consultation entries in a RecyclerView, one inflated row per list element with no header
 * row. bindHolder fills a row from its entry: avatar and nickname, emoji-styled question and
 * title, voice duration, an answer-status label, doctor name and photo, creation time, listen,
 * comment and like counts, and a grid of up to six photos. Each FindViewHolder attaches small
 * listener objects to its views. When clicked, they read the holder's layout position and pass it
 * to the FindListener. The listener is handed to holders when they are created, so setListener has
 * to run before the RecyclerView creates its first rows.
 */
package com.zenvira.family.ui.main.find;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.GetVoiceAndWordsConsultationListByUserID;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class FindAdapter extends RecyclerView.Adapter<FindAdapter.FindViewHolder> {
    /**
     * Backing entries. getItemCount returns its size and bindHolder indexes it directly by adapter
     * position, so position 0 is the first entry.
     */
    private List<GetVoiceAndWordsConsultationListByUserID> list;
    private final int typeHeader = 0;
    private final int typeItem = 1;
    private Context context;
    private FindListener listener;

    /**
     * Takes a raw List, so element types are not checked here. bindHolder later reads each element
     * as a GetVoiceAndWordsConsultationListByUserID.
     */
    public FindAdapter(List list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Holders capture the listener in their constructor, so a listener set after rows exist
     * reaches only rows created afterwards.
     */
    public void setListener(FindListener listener) {
        this.listener = listener;
    }
    /**
     * Points to the most recently created holder; each createHolder call overwrites it.
     */
    private FindViewHolder holder;

    @Override
    public FindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FindViewHolder createHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false, leaving the RecyclerView to add the row to its parent.
        holder = new FindViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_find_item, parent, false), listener);

        return holder;
    }


    @Override
    public void onBindViewHolder(FindViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(FindViewHolder holder, int position) {
        GetVoiceAndWordsConsultationListByUserID item = list.get(position);

        // Only 0 and 1 change the heart. Any other value leaves whatever icon the reused row
        // showed before.
        if (item.getIsPraise() == 0) {
            holder.heartIcon.setImageResource(R.mipmap.heart_icon1);
        }
        if (item.getIsPraise() == 1) {
            holder.heartIcon.setImageResource(R.mipmap.heart_red_icon);
        }

        holder.likeCountView.setText(item.getPraiseCount() + "");
        Log.e("praiseCount", item.getPraiseCount() + "");

        // Type 1 shows price, doctor layouts, listen count and likes, and shows photos only when
        // isIsOpenImage is true. Every other type hides the price, doctor layouts and count but
        // builds the photo grid without that check.
        if (item.getConsultationType() == 1) {
            holder.priceView.setVisibility(View.VISIBLE);
            holder.doctorLayout.setVisibility(View.VISIBLE);
            holder.doctorLayout2.setVisibility(View.VISIBLE);
            holder.countView.setVisibility(View.VISIBLE);
            holder.heartIcon.setVisibility(View.VISIBLE);
            holder.likeCountView.setVisibility(View.VISIBLE);
            if (item.isIsOpenImage() == true) {
                //图片布局显示

                ArrayList photoUrls = new ArrayList<>();
                // Each of the six image slots is added only when non-null and non-empty, prefixed
                // with the server base, in slot order. For example, slots 1 and 3 set with 2 empty
                // give a two-URL list whose grid indexes are 0 and 1.
                if (item.getImage1() != null && !item.getImage1().equals("")) {
                    photoUrls.add("https://app.example" + item.getImage1());
                }
                if (item.getImage2() != null && !item.getImage2().equals("")) {
                    photoUrls.add("https://app.example" + item.getImage2());
                }
                if (item.getImage3() != null && !item.getImage3().equals("")) {
                    photoUrls.add("https://app.example" + item.getImage3());
                }
                if (item.getImage4() != null && !item.getImage4().equals("")) {
                    photoUrls.add("https://app.example" + item.getImage4());
                }
                if (item.getImage5() != null && !item.getImage5().equals("")) {
                    photoUrls.add("https://app.example" + item.getImage5());
                }
                if (item.getImage6() != null && !item.getImage6().equals("")) {
                    photoUrls.add("https://app.example" + item.getImage6());
                }

                // An empty list hides the grid rather than giving it an empty adapter. Otherwise a
                // new ImageGridAdapter replaces the one left by the entry previously bound to this
                // row.
                if (photoUrls == null || photoUrls.size() == 0) {
                    holder.gridView.setVisibility(View.GONE);

                } else {
                    holder.gridView.setVisibility(View.VISIBLE);
                    holder.gridView.setAdapter(new ImageGridAdapter(context, photoUrls));

                }

            } else {
                //图片布局隐藏
                holder.gridView.setVisibility(View.GONE);
            }
        } else {
            holder.priceView.setVisibility(View.GONE);
            holder.doctorLayout.setVisibility(View.GONE);
            holder.doctorLayout2.setVisibility(View.GONE);
            holder.countView.setVisibility(View.GONE);
            holder.heartIcon.setVisibility(View.VISIBLE);
            holder.likeCountView.setVisibility(View.VISIBLE);

            // Same six-slot collection as in the type 1 branch, without the isIsOpenImage check.
            ArrayList photoUrls = new ArrayList<>();
            if (item.getImage1() != null && !item.getImage1().equals("")) {
                photoUrls.add("https://app.example" + item.getImage1());
            }
            if (item.getImage2() != null && !item.getImage2().equals("")) {
                photoUrls.add("https://app.example" + item.getImage2());
            }
            if (item.getImage3() != null && !item.getImage3().equals("")) {
                photoUrls.add("https://app.example" + item.getImage3());
            }
            if (item.getImage4() != null && !item.getImage4().equals("")) {
                photoUrls.add("https://app.example" + item.getImage4());
            }
            if (item.getImage5() != null && !item.getImage5().equals("")) {
                photoUrls.add("https://app.example" + item.getImage5());
            }
            if (item.getImage6() != null && !item.getImage6().equals("")) {
                photoUrls.add("https://app.example" + item.getImage6());
            }

            if (photoUrls == null || photoUrls.size() == 0) {
                holder.gridView.setVisibility(View.GONE);

            } else {
                holder.gridView.setVisibility(View.VISIBLE);
                holder.gridView.setAdapter(new ImageGridAdapter(context, photoUrls));

            }

        }

        //用户头像图片及姓名
        Glide.with(context)
                .load("https://app.example" + item.getCHILD_IMG())
                .transform(new CircleCropTransformation(context))
                .placeholder(R.mipmap.tou_quanzi)
                .into(holder.userPhoto);

        // A null nickname becomes an empty string so the reused row does not keep the previous
        // entry's name.
        if (item.getNickName() == null) {
            holder.nameUser.setText("");
        } else {
            holder.nameUser.setText(item.getNickName() + "");
        }

        // The price text is set for every entry, even when the type check above has hidden the
        // view.
        holder.priceView.setText("¥" + item.getExpertPrice());

        // The question text goes through EmojiSpanUtils, which returns the SpannableString shown
        // in questionView; the title below is handled the same way.
        SpannableString spannableString = EmojiSpanUtils.buildEmojiText(0, context, holder.questionView, item.getConsultationContent());

        holder.questionView.setText(spannableString);

        // Duration is suffixed with two apostrophes, so a voiceTime of 12 displays as 12''.
        holder.voiceTimeView.setText(item.getVoiceTime() + "''");

        // A null or empty title hides contentTitleView entirely instead of leaving a blank line.
        if (item.getTitle() == null || item.getTitle().toString().equals("")) {
            holder.contentTitleView.setVisibility(View.GONE);

        } else {
            holder.contentTitleView.setVisibility(View.VISIBLE);
            SpannableString spannableString1 = EmojiSpanUtils.buildEmojiText(0, context, holder.contentTitleView, item.getTitle());

            holder.contentTitleView.setText(spannableString1);
        }

        // Resets the playback image on each bind, so a frame set through showAnimation on a reused
        // row does not carry over to another entry.
        holder.animationView.setImageResource(R.mipmap.yuying3);
        //图标
        if (item.getIsFree() == 1) {
            // Label choice: isFree 1 gives the free-listening label whatever the voice URL.
            // Otherwise a missing voice URL gives the awaiting-answer label, isListen 0 gives the
            // one-yuan listen label, and any other isListen gives the tap-to-play label.
            holder.voiceIcon.setImageResource(R.mipmap.mianfeiting);
            holder.yiyuanView.setText("限时免费听");
        } else {
            holder.voiceIcon.setImageResource(R.mipmap.shape_answer);
            if (item.getVoiceUrl() == null || item.getVoiceUrl().equals("")) {
                holder.yiyuanView.setText("等待回答");
            } else {
                if (item.getIsListen() == 0) {
                    holder.yiyuanView.setText("1元旁听");
                } else {
                    holder.yiyuanView.setText("点击播放");
                }
            }

        }

        //从医生处
        holder.docNameView.setText(item.getDoctorName() + "");
        // The doctor image URL is loaded as given, without the server prefix used for the other
        // images.
        if (item.getDoctorImageUrl() != null && !item.getDoctorImageUrl().equals("")) {
            Glide.with(context)
                    .load(item.getDoctorImageUrl())
                    .transform(new CircleCropTransformation(context))
                    .into(holder.docPhoto);
        } else {
            // Clearing cancels any Glide load still pending for this reused ImageView, so a late
            // result cannot replace the default doctor photo set next.
            Glide.clear(holder.docPhoto);
            holder.docPhoto.setImageResource(R.mipmap.doc_photo);
        }
        //時間

        holder.timeView.setText(item.getCreateTime() + "");
        // Count text is set whatever the type, though any type other than 1 hides countView.
        holder.countView.setText("听过  " + item.getHearCount());
        holder.commentCountView.setText(item.getCommentCount() + "");

        String title = item.getIntroduce();
        if (title != null && !title.equals("")) {
            // Introductions longer than 19 characters show the first 18 plus three dots, so a
            // 25-character text becomes 21 characters. Exactly 19 characters show in full.
            if (title.length() > 19) {
                holder.titleView.setText(title.substring(0, 18) + "...");

            } else {
                holder.titleView.setText(title);
            }
        } else {
            holder.titleView.setText("");
        }
    }


    @Override
    public int getItemCount() {
        // One row per entry, with no header offset.
        return list.size();
    }

    /**
     * Looks up each view once at construction and keeps it in a field, so bindHolder only sets
     * contents.
     */
    class FindViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout doctorLayout;
        private LinearLayout doctorLayout2;
        private ImageView animationView;
        private ImageView userPhoto;
        private TextView nameUser;

        private TextView priceView;

        private TextView questionView;

        private ImageView docPhoto;

        TextView yiyuanView;

        private TextView voiceTimeView;

        private TextView titleView;

        private TextView docNameView;

        private TextView timeView;


        private TextView commentCountView;//查看评论


        private TextView countView;

        private ImageView voiceIcon;

        private NoScrollGridView gridView;

        private TextView contentTitleView;

        ImageView heartIcon;

        TextView likeCountView;

        public FindViewHolder(View itemView, FindListener listener) {
            super(itemView);
            doctorLayout = (RelativeLayout) itemView.findViewById(R.id.doctor_layout);
            doctorLayout2 = (LinearLayout) itemView.findViewById(R.id.doctor_layout2);
            animationView = (ImageView) itemView.findViewById(R.id.animation);
            userPhoto = (ImageView) itemView.findViewById(R.id.user_photo_png);
            nameUser = (TextView) itemView.findViewById(R.id.name_user);
            priceView = (TextView) itemView.findViewById(R.id.price);
            questionView = (TextView) itemView.findViewById(R.id.question);
            docPhoto = (ImageView) itemView.findViewById(R.id.doc_photo_png);
            yiyuanView = (TextView) itemView.findViewById(R.id.yiyuan);
            voiceTimeView = (TextView) itemView.findViewById(R.id.voice_time);

            titleView = (TextView) itemView.findViewById(R.id.title);

            docNameView = (TextView) itemView.findViewById(R.id.name_doc);
            timeView = (TextView) itemView.findViewById(R.id.time);
            commentCountView = (TextView) itemView.findViewById(R.id.pl_count);
            countView = (TextView) itemView.findViewById(R.id.count);

            voiceIcon = (ImageView) itemView.findViewById(R.id.yuyin);
            gridView = (NoScrollGridView) itemView.findViewById(R.id.gridview);
            contentTitleView = (TextView) itemView.findViewById(R.id.content_title);

            heartIcon = (ImageView) itemView.findViewById(R.id.heart_like);
            likeCountView = (TextView) itemView.findViewById(R.id.like_tv);

            // With a null listener no click handlers are attached and the row ignores taps. Each
            // handler gets this holder so it can read the layout position at click time.
            if (listener != null) {
                voiceIcon.setOnClickListener(new VoiceClickListener(this, FindAdapter.this, listener));
                gridView.setOnItemClickListener(new GridItemClickListener(this, FindAdapter.this, listener));
                userPhoto.setOnClickListener(new UserPhotoClickListener(this, FindAdapter.this, listener));
                docPhoto.setOnClickListener(new DocPhotoClickListener(this, FindAdapter.this, listener));
                itemView.setOnClickListener(new RootClickListener(this, FindAdapter.this, listener));

                heartIcon.setOnClickListener(new LikeClickListener(this, FindAdapter.this, listener));


            }


        }


        /**
         * Replaces the playback image; the next bindHolder on this row resets it to the default
         * voice image.
         */
        public void showAnimation(Drawable drawable) {
            animationView.setImageDrawable(drawable);
        }

    }


    /**
     * Callbacks from a row's click targets. Every position is the holder's layout position, which
     * matches the list index since there is no header.
     */
    public interface FindListener {
        void onVoiceClick(int position, ImageView iv, TextView likeCountView);

        void onLikeClick(int position, TextView tv);

        /**
         * position is the row; pos is the index of the tapped picture within that row's photo
         * grid.
         */
        void onGridItemClick(int position, int pos);

        void onDocPhotoClick(int position);

        void onUserPhotoClick(int position);

        void onItemClick(int position);
    }

}
