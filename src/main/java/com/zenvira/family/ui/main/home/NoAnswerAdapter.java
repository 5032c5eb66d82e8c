/*
 * Feeds a RecyclerView whose first row is a caller-supplied header view and whose other rows each
 * show one follow-up entry from items. Adapter position p, for p of 1 or more, maps to items.get(p
 * - 1). Binding fills the text, avatar, status label, supplementary text and image grid of a row.
 * It also starts a frame animation for an entry whose status flag is set. Item holders connect
 * their voice icon, text toggle and image grid to listener classes that report back through
 * ItemActionListener. Call setItemActionListener and setHeaderView before the first holders are
 * created, because holder creation reads both.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class NoAnswerAdapter extends RecyclerView.Adapter<NoAnswerAdapter.ItemViewHolder> {
    Context context;
    ItemActionListener listener;
    List<NoAnswerInfo> items;
    /**
     * Holds only the most recently started animation. Each holder's ImageView keeps its own
     * drawable, and that drawable is what gets stopped on rebind.
     */
    private AnimationDrawable animationDrawable;
    private final int headerViewType = 0;
    private final int itemViewType = 1;
    /**
     * Must be set before the header holder is created, since RecyclerView.ViewHolder rejects a
     * null item view.
     */
    private View headerView;

    public NoAnswerAdapter(Context context, List<NoAnswerInfo> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Read only when item holders are created. Holders built while this is null get no click
     * handlers, and existing holders are not rewired later.
     */
    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so an empty items list still produces one row.
        return position == 0 ? headerViewType : itemViewType;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @Override
    public int getItemCount() {
        // Adds one for the header row. For example, three entries give four rows, with positions 1
        // to 3 binding items 0 to 2.
        return items.size() + 1;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Header holders get a null listener, so the holder constructor skips click wiring. Item rows
     * are inflated without being attached to parent, as RecyclerView requires. An unknown view
     * type returns null.
     */
    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = null;
        if (viewType == headerViewType) {
            holder = new ItemViewHolder(headerView, null);
        } else if (viewType == itemViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.noanswer_item, parent, false);
            holder = new ItemViewHolder(view, listener);
        }
        return holder;
    }

    public void bindItem(ItemViewHolder holder, int position) {
        int noType = getItemViewType(position);
        if (noType == headerViewType) {

        } else if (noType == itemViewType) {
            int Position = position + 1;
            // The adapter position doubles as the 1-based label number. For example, position 2
            // shows the label numbered 2 and binds items.get(1).
            holder.indexText.setText("追问" + position + ":");
            NoAnswerInfo info = items.get(position - 1);

            if (info != null) {
                holder.question.setText(info.getConsultationContent());
            }

            // Without an image URL, this bind leaves the avatar view unchanged.
            if (info.getImageUrl() != null && !info.getImageUrl().equals("")) {
                Glide.with(FamilyApplication.getInstance()).load(info.getImageUrl())
                        .transform(new CircleCropTransformation(
                                FamilyApplication.getInstance()))
                        .into(holder.docPhoto);
            }

            holder.createTime.setText("" + info.getCreateTime());
            holder.hearCount.setText("听过 " + info.getHearCount());
            if (("" + info.getVoiceTime()==null)||info.getVoiceTime()==0) {
                holder.voiceTime.setVisibility(View.GONE);
            } else {
                // The duration is shown followed by two apostrophes; for example, 45 becomes 45''.
                holder.voiceTime.setText("" + info.getVoiceTime() + "''");
                holder.voiceTime.setVisibility(View.VISIBLE);
            }
            // Hides the whole text block when the entry has no supplementary text.
            if (info.getWordContent() != null && !"".equals(info
                    .getWordContent())) {
                holder.supplementText.setText("" + info.getWordContent());
                holder.textLayout.setVisibility(View.VISIBLE);
            } else {
                holder.textLayout.setVisibility(View.GONE);
            }
            // For status 1, the content type picks the label: type 1 is text to read, shown with
            // no duration and the eye icon, and any other type is treated as audio to play. For
            // other statuses, getIsAnser picks between play and answer. These visibility calls
            // override the duration choice made just above.
            if(info.getConsultationStatus()==1){
                if(info.getType_content()==1){

                    holder.statusText.setText("点击阅读");
                    holder.voiceTime.setVisibility(View.GONE);
                    holder.animationView.setImageResource(R.mipmap.eye_text);
                }else{
                    holder.statusText.setText("点击播放");
                    holder.voiceTime.setVisibility(View.VISIBLE);
                    holder.animationView.setImageResource(R.mipmap.yuying3);
                }
            }else{

                if (info.getIsAnser() == 1) {
                    holder.statusText.setText("点击播放");
                    holder.voiceTime.setVisibility(View.VISIBLE);
                } else {
                    holder.statusText.setText("去回答");
                    holder.voiceTime.setVisibility(View.GONE);
                }
            }


            /**-------------------九宫格图片展示开始--------------------**/
            // 图片list
            ArrayList<String> pictures = new ArrayList<>();

            // Collects up to six image paths in field order, skips null or empty ones, and adds
            // the fixed base URL to each. NoAnswerItemListener builds the pager's list by the same
            // rule, so grid indexes and pager indexes line up.
            if (info.getImage1() != null && !info.getImage1().equals("")) {
                pictures.add("https://health-app.example" + info.getImage1());
            }
            if (info.getImage2() != null && !info.getImage2().equals("")) {
                pictures.add("https://health-app.example" + info.getImage2());
            }
            if (info.getImage3() != null && !info.getImage3().equals("")) {
                pictures.add("https://health-app.example" + info.getImage3());
            }
            if (info.getImage4() != null && !info.getImage4().equals("")) {
                pictures.add("https://health-app.example" + info.getImage4());
            }
            if (info.getImage5() != null && !info.getImage5().equals("")) {
                pictures.add("https://health-app.example" + info.getImage5());
            }
            if (info.getImage6() != null && !info.getImage6().equals("")) {
                pictures.add("https://health-app.example" + info.getImage6());
            }
            // With no pictures the grid is hidden. Otherwise each bind gives the grid a new
            // ImageGridAdapter in place of the previous row's.
            if(pictures==null||pictures.size()==0){
                holder.imageGrid.setVisibility(View.GONE);
            }else{
                holder.imageGrid.setVisibility(View.VISIBLE);
                holder.imageGrid.setAdapter(new ImageGridAdapter(
                        context, pictures));
            }

            // Any animation this holder still shows from its previous row is stopped before
            // rebinding. A fresh one is started for a row whose status flag is set.
            if (holder.animationView.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) holder.animationView.getDrawable()).stop();
            }
            if (info.isStatus()) {
                // Each playing row gets its own drawable loaded from resources and started here.
                animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.animationdr);
                holder.animationView.setImageDrawable(animationDrawable);
                animationDrawable.start();
            } else {
                holder.animationView.setImageResource(R.mipmap.yuying3);
            }


        }
    }

    /**
     * Looks up the row's child views once per holder. For header holders built from headerView,
     * these lookups may return null. Only item holders, which carry a non-null listener, attach
     * click handlers.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView question;
        ImageView docPhoto;
        ImageView voiceIcon;
        TextView createTime;
        TextView hearCount;
        TextView voiceTime;
        TextView statusText;
        TextView indexText;
        TextView supplementText;
        NoScrollGridView imageGrid;
        LinearLayout textLayout;
        LinearLayout toggleLayout; // 点击切换visibility
        ImageView arrowIcon;
        ImageView animationView;

        public ItemViewHolder(View itemView, ItemActionListener listener) {
            super(itemView);
            question = (TextView) itemView.findViewById(R.id.question);
            docPhoto = (ImageView) itemView.findViewById(R.id.doc_photo_png);
            voiceIcon = (ImageView) itemView.findViewById(R.id.yuyin);
            statusText = (TextView) itemView.findViewById(R.id.yiyuan);
            createTime = (TextView) itemView.findViewById(R.id.time);
            hearCount = (TextView) itemView.findViewById(R.id.hear_count);
            voiceTime =(TextView)itemView.findViewById(R.id.voice_time);
            imageGrid =(NoScrollGridView)itemView.findViewById(R.id.gridview);
            animationView = (ImageView)itemView.findViewById(R.id.animation);
            textLayout = (LinearLayout)itemView.findViewById(R.id.text);
            toggleLayout= (LinearLayout)itemView.findViewById(R.id.openOrClose);
            supplementText = (TextView)itemView.findViewById(R.id.text_supplements);
            arrowIcon = (ImageView)itemView.findViewById(R.id.jiantou);
            indexText = (TextView) itemView.findViewById(R.id.No);
            // The listener argument only decides whether wiring happens. The voice and toggle
            // handlers read the adapter's listener field at click time, while the grid handler
            // keeps this instance.
            if (listener != null) {
                // 语音播放
                voiceIcon.setOnClickListener(new ImageClickListener(this,NoAnswerAdapter.this));

                // 文字补充
                toggleLayout.setOnClickListener(new ToggleTextClickListener(this,NoAnswerAdapter.this));

                // 图片展示
                imageGrid.setOnItemClickListener(new NoAnswerGridItemClickListener(this,NoAnswerAdapter.this,listener));
            }
        }
    }

    /**
     * 自定义监听
     */
    public interface ItemActionListener {
        /**
         * position is the adapter position with the header counted, so implementations subtract
         * one to index the entries.
         */
        void onVoiceClick(int position, ImageView iv);

        /**
         * The first argument is the row's adapter position and the second is the tapped grid cell
         * index, whatever names an implementation gives them.
         */
        void onImagesClick(int pos, int position);
    }

}
