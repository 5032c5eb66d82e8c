/*
 * Shows a list of consulting posts behind a single header row. Position 0 always maps to the
 * caller-supplied header view, and every later position p maps to consultingInfos[p - 1]. Each
 * post row shows an avatar, name, text with emoji spans, floor number, reply count, time, up to
 * six images in a grid, and a preview of at most two comments looked up in commentMap by the
 * post's uuid. Clicks go to an ItemEventListener through three small listener classes that report
 * layout positions, and those positions still count the header. setHeaderView and setListener must
 * be called before rows are created, because holders capture both when they are built.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.CommentInfo;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConsultingAdapter extends RecyclerView.Adapter<ConsultingAdapter.ConsultingViewHolder> {
    /**
     * Row type ids returned by getItemViewType. createHolder branches on them, so any other value
     * would give a null holder.
     */
    private final int itemViewType = 1;
    private final int headerViewType = 0;
    Context context;
    List<ConsultingInfo> consultingInfos;
    private View headerView;
    private ItemEventListener listener;
    /**
     * Reassigned on every bind, so between binds it holds only the comment list of the most
     * recently bound post, not one list per row.
     */
    List<CommentInfo> comments = new ArrayList<>();
    /**
     * Keyed by the post uuid as a string; only the first two entries of each list are previewed.
     */
    private Map<String,List<CommentInfo>> commentMap;

    /**
     * Only holders created after this call receive the listener; holders already built keep the
     * one they captured. A null listener leaves post rows with no click handlers.
     */
    public void setListener(ItemEventListener listener) {
        this.listener = listener;
    }


    /**
     * The list and map are stored by reference, so changes to them appear only after the caller
     * notifies the adapter.
     */
    public ConsultingAdapter(Context context, List<ConsultingInfo> consultingInfos, Map<String,List<CommentInfo>> commentMap) {
        this.context = context;
        this.consultingInfos = consultingInfos;
        this.commentMap = commentMap;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; e.g. with three posts, positions 1 to 3 show
        // posts 0 to 2.
        if (position == 0) {
            return headerViewType;
        }
        return itemViewType;
    }

    /**
     * Must be set before the RecyclerView first lays out, since the header holder is built
     * directly from this view.
     */
    public void setHeaderView(View header) {
        headerView = header;
    }

    public ConsultingViewHolder createHolder(ViewGroup parent, int viewType) {
        ConsultingViewHolder holder = null;
        // The header holder gets a null listener, so its constructor wires no clicks and calls
        // nothing on the post views the header may lack.
        if (viewType == headerViewType) {
            return new ConsultingViewHolder(headerView, null);
        }else if (viewType == itemViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consulting_item, parent, false);
            holder = new ConsultingViewHolder(view, listener);
        }
        return holder;
    }


    public void bindItem(ConsultingViewHolder holder, int position) {
        int type = getItemViewType(position);
        // the header row (position 0) has nothing to bind
        if (type == itemViewType) {
            // Shift by one to skip the header: position 1 shows consultingInfos[0].
            ConsultingInfo info = consultingInfos.get(position - 1);
            // Image paths from the server are relative, so the host is prefixed before Glide loads
            // them into a circle crop.
            String url = "https://app.example" + info.getCHILD_IMG();
            Glide.with(context)
                    .load(url)
                    .transform(new CircleCropTransformation(context))
                    .placeholder(R.mipmap.tou_quanzi)
                    .into(holder.avatar);
            // Empty text is set explicitly so a recycled row never keeps the previous post's name;
            // the content branch below does the same.
            if (info.getNickName()!=null){
                holder.nameView.setText(info.getNickName());
            } else {
                holder.nameView.setText("");
            }

            if (info.getCommentContent()!=null){
                SpannableString charSequence = EmojiSpanUtils.buildEmojiText(0, context, holder.contentView, info.getCommentContent());
                holder.contentView.setText(charSequence);
            } else {
                holder.contentView.setText("");
            }

            if ((info.getRowID() + "") != null) {
                // The floor label is the row id followed by the floor suffix, e.g. 12 becomes
                // "12楼".
                holder.floorView.setText(info.getRowID() + "楼");
            }

            if ((info.getReplyCount() + "") != null) {
                holder.replyCountView.setText(info.getReplyCount());
            }

            // String concatenation converts createTime to text whatever its type.
            holder.timeView.setText(info.getCreateTime() + "");

            // Collects up to six image URLs in slot order and skips null or empty slots; e.g. with
            // only image1 and image3 set, the grid has two cells, image1 first.
            List<String> images = new ArrayList<>();
            if (info.getImage1() != null && !info.getImage1().equals("")) {
                images.add("https://app.example" + info.getImage1());
            }
            if (info.getImage2() != null && !info.getImage2().equals("")) {
                images.add("https://app.example" + info.getImage2());
            }
            if (info.getImage3() != null && !info.getImage3().equals("")) {
                images.add("https://app.example" + info.getImage3());
            }
            if (info.getImage4() != null && !info.getImage4().equals("")) {
                images.add("https://app.example" + info.getImage4());
            }
            if (info.getImage5() != null && !info.getImage5().equals("")) {
                images.add("https://app.example" + info.getImage5());
            }
            if (info.getImage6() != null && !info.getImage6().equals("")) {
                images.add("https://app.example" + info.getImage6());
            }

            // With no images the grid is removed from the layout. Otherwise a fresh
            // ImageGridAdapter is set on every bind, so a recycled grid never shows another post's
            // pictures.
            if (images == null || images.size() == 0) {
                holder.imageGrid.setVisibility(View.GONE);
            } else {
                holder.imageGrid.setVisibility(View.VISIBLE);
                holder.imageGrid.setAdapter(new ImageGridAdapter(context, images));
            }

            // The uuid is turned into a string to match the map's keys. A post with no entry hides
            // both comment lines and the divider, as does an empty list.
            comments = commentMap.get(info.getUuid()+"");
            if (comments==null || comments.isEmpty()){
                holder.commentNameView1.setVisibility(View.GONE);
                holder.commentNameView2.setVisibility(View.GONE);
                holder.commentContentView1.setVisibility(View.GONE);
                holder.commentContentView2.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }else {
                // With two or more comments only the first two are shown.
                if (comments.size()>=2){
                    // Every comment view is made visible again here, because an earlier bind of
                    // this recycled row may have hidden them.
                    holder.commentNameView1.setVisibility(View.VISIBLE);
                    holder.commentNameView2.setVisibility(View.VISIBLE);
                    holder.commentContentView1.setVisibility(View.VISIBLE);
                    holder.commentContentView2.setVisibility(View.VISIBLE);
                    holder.divider.setVisibility(View.VISIBLE);
                    CommentInfo info1 = comments.get(0);
                    CommentInfo info2 = comments.get(1);
                    holder.commentNameView1.setText(info1.getNickName()+":");
                    holder.commentNameView2.setText(info2.getNickName()+":");
                    holder.commentContentView1.setText(EmojiSpanUtils.buildEmojiText(0, context, holder.commentContentView1, info1.getCommentContent()));
                    holder.commentContentView2.setText(EmojiSpanUtils.buildEmojiText(0, context, holder.commentContentView2, info2.getCommentContent()));

                }
                // Exactly one comment: the second name and content lines are hidden, but the
                // divider stays visible.
                if (comments.size()==1){
                    holder.commentNameView1.setVisibility(View.VISIBLE);
                    holder.commentContentView1.setVisibility(View.VISIBLE);
                    holder.commentNameView2.setVisibility(View.GONE);
                    holder.commentContentView2.setVisibility(View.GONE);
                    holder.divider.setVisibility(View.VISIBLE);
                    CommentInfo info1 = comments.get(0);
                    holder.commentNameView1.setText(info1.getNickName()+":");
                    holder.commentContentView1.setText( EmojiSpanUtils.buildEmojiText(0, context, holder.commentContentView1, info1.getCommentContent()));
                }
            }



        }
    }


    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty post list still yields one row.
        return consultingInfos.size()+1;
    }

    @Override
    public ConsultingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ConsultingViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Used for both the header and post rows. In the header, lookups of post view ids are never
     * used, because bindItem skips position 0.
     */
    class ConsultingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemEventListener listener;
        private ImageView avatar;
        private TextView nameView;
        private TextView floorView;
        private TextView contentView;
        private TextView timeView;
        private ImageView replyIcon;
        private TextView replyCountView;
        private TextView commentNameView1;
        private TextView commentContentView1;
        private TextView commentNameView2;
        private TextView commentContentView2;
        private NoScrollGridView imageGrid;
        private LinearLayout dividerLayout;
        private View divider;

        public ConsultingViewHolder(View itemView, ItemEventListener listener) {
            super(itemView);
            this.listener = listener;
            divider = itemView.findViewById(R.id.xian);
            avatar = (ImageView) itemView.findViewById(R.id.photo);
            nameView = (TextView) itemView.findViewById(R.id.name);
            floorView = (TextView) itemView.findViewById(R.id.lou);
            contentView = (TextView) itemView.findViewById(R.id.content);
            timeView = (TextView) itemView.findViewById(R.id.time);
            replyIcon = (ImageView) itemView.findViewById(R.id.pinglun_image);
            replyCountView = (TextView) itemView.findViewById(R.id.pinglun_text);
            commentNameView1 = (TextView) itemView.findViewById(R.id.comment_name);
            commentContentView1 = (TextView) itemView.findViewById(R.id.comment_content);
            commentNameView2 = (TextView) itemView.findViewById(R.id.comment_name1);
            commentContentView2 = (TextView) itemView.findViewById(R.id.comment_content1);
            imageGrid = (NoScrollGridView) itemView.findViewById(R.id.gridview);
            dividerLayout = (LinearLayout) itemView.findViewById(R.id.xian);
            // With a listener, a tap on the whole row goes to onItemClick, a tap on a grid cell to
            // onGridItemClick, and a tap on the avatar to onReplyClick.
            if (listener!=null){
                itemView.setOnClickListener(new HolderClickListener(this,ConsultingAdapter.this));
                imageGrid.setOnItemClickListener(new GridItemClickListener(this,ConsultingAdapter.this));
                avatar.setOnClickListener(new ReplyClickListener(this,ConsultingAdapter.this));
            }
        }

        /**
         * Required by View.OnClickListener but does nothing; taps are handled by the three
         * listener objects wired in the constructor.
         */
        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Positions passed here are layout positions, which include the header, so the post index is
     * pos - 1; e.g. tapping the first post reports 1.
     */
    public interface ItemEventListener {
        void onItemClick(int pos);

        void onGridItemClick(int parentPos, int pos);
        void onReplyClick(int parentPos);
    }


}
