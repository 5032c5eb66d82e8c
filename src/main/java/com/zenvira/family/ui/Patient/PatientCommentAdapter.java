/*
 * RecyclerView adapter for a comment page: position 0 is a header view supplied by the caller, and
 * each later position shows one PatientComInfo from commentList, shifted by one. Binding fills in
 * the avatar, name, emoji-rendered text, floor number, reply count, time, up to six grid images
 * and a preview of up to two replies. Taps on a row, its avatar and its grid images go through
 * small listener classes to the OnCommentActionListener set on the adapter. That listener must be
 * set before rows are created, because each holder captures it when it is constructed.
 */
package com.zenvira.family.ui.Patient;

import android.content.Context;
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
import com.zenvira.family.model.PatientComInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论的适配器 处理评论页面
 */
public class PatientCommentAdapter extends RecyclerView.Adapter<PatientCommentAdapter.CommentViewHolder> {

    Context context;
    /**
     * Kept by reference, so callers change this list and then notify the adapter; list index i
     * appears at adapter position i + 1.
     */
    List<PatientComInfo> commentList;
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    /**
     * Set through setHeaderView before the first layout, because onCreateViewHolder hands this
     * exact view to the header holder.
     */
    private View headerView;
    /**
     * Read only when item holders are created; holders built before setOnCommentActionListener
     * keep a null listener and get no click handlers.
     */
    private OnCommentActionListener commentListener;

    public PatientCommentAdapter(Context context, List<PatientComInfo> commentList){
        this.context = context;
        this.commentList = commentList;
    }

    public void setOnCommentActionListener(OnCommentActionListener listener){
        commentListener = listener;
    }

    /**
     * Every position passed to these callbacks is a layout position that counts the header, so the
     * comment index is position - 1.
     */
    public interface OnCommentActionListener {
        void onItemClick(int position);
        void onReplyClick(int position);
        void onGridImageClick(int itemPosition, int gridPosition);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//创建并返回相应的ViewHolder对象
        View itemView = null;
        CommentViewHolder holder = null;
        if (viewType == TYPE_HEADER) {
            itemView = headerView;
            holder = new CommentViewHolder(itemView, null);
        } else if (viewType == TYPE_ITEM) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.patientcomm_item, parent, false);
            holder = new CommentViewHolder(itemView, commentListener);
        }
        return holder;
    }


    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; with three comments, positions 1 to 3 are items.
        return (position == 0) ? TYPE_HEADER : TYPE_ITEM;
    }


    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty commentList still gives a count of 1.
        return commentList.size() + 1;
    }//显示布局的总数

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Header rows keep whatever headerView already shows; nothing is bound to them.
        if (type == TYPE_HEADER)  // HEADER
            return;
        else if (type != TYPE_ITEM) {
            return;
        }

        // Shift by one for the header: adapter position 1 reads commentList.get(0).
        PatientComInfo comment = commentList.get(position - 1);
        // Server image paths are relative and are joined to a fixed host prefix; the placeholder
        // shows until Glide has loaded the circle-cropped avatar.
        String url = "https://clinic-app.example" + comment.getCHILD_IMG();
        Glide.with(context)
                .load(url)
                .transform(new CircleCropTransformation(context))
                .placeholder(R.mipmap.tou_quanzi)
                .into(holder.photoView);

        if(comment.getNickName() != null){
            holder.nameView.setText(comment.getNickName());
        }

        if(comment.getCommentContent() != null){
            // EmojiSpanUtils builds a SpannableString from the raw comment text for contentView;
            // the first argument evaluates to 0, the same value the reply previews pass.
            SpannableString ss = EmojiSpanUtils.buildEmojiText(Integer.parseInt(0 + ""), context, holder.contentView, comment.getCommentContent());
            holder.contentView.setText(ss);
        }

        if (comment.getRowID() +""!= null) {
            // The floor label is the row ID followed by 楼, so 12 becomes "12楼".
            holder.floorView.setText(comment.getRowID() + "楼");
        }
        // A zero count shows the literal "0"; any other count is shown as its decimal text.
        if(comment.getReplayCount()!=0){
            holder.replyCountView.setText(comment.getReplayCount()+"");
        }else {
            holder.replyCountView.setText("0");
        }
        holder.timeView.setText(comment.getCreateTime());

        // Collects up to six image URLs in field order and skips null or empty fields; if Image1
        // is empty and Image2 is set, Image2 lands at grid index 0.
        ArrayList<String> images = new ArrayList<>();
        if (comment.getImage1() != null&&!comment.getImage1().equals("")) {
            images.add("https://clinic-app.example" + comment.getImage1());
        }
        if (comment.getImage2() != null&&!comment.getImage2().equals("")) {
            images.add("https://clinic-app.example" + comment.getImage2());
        }
        if (comment.getImage3() != null&&!comment.getImage3().equals("")) {
            images.add("https://clinic-app.example" + comment.getImage3());
        }
        if (comment.getImage4() != null&&!comment.getImage4().equals("")) {
            images.add("https://clinic-app.example" + comment.getImage4());
        }
        if (comment.getImage5() != null&&!comment.getImage5().equals("")) {
            images.add("https://clinic-app.example" + comment.getImage5());
        }
        if (comment.getImage6() != null&&!comment.getImage6().equals("")) {
            images.add("https://clinic-app.example" + comment.getImage6());
        }
        // The grid is shown with a fresh ImageGridAdapter only when at least one URL was found;
        // otherwise it is hidden, so a recycled row does not keep its old images.
        if(images != null && images.size() != 0){
            holder.imageGrid.setVisibility(View.VISIBLE);
            holder.imageGrid.setAdapter(new ImageGridAdapter(context, images));
        }else {
            holder.imageGrid.setVisibility(View.GONE);
        }

        // Reply preview: one reply fills the first line and hides the second, and two replies fill
        // both lines. A null list, an empty list or three or more replies hide both lines and the
        // divider.
        if (comment.getReplayList() != null && comment.getReplayList().size() == 1) {
            PatientComInfo.ReplayListBean replayTemp1 = comment.getReplayList().get(0);
            holder.replyNameView.setText(replayTemp1.getNickName()+":");
            SpannableString span1 = EmojiSpanUtils.buildEmojiText(0, context, holder.replyContentView, replayTemp1.getCommentContent());
            holder.replyContentView.setText(span1);
            holder.dividerView.setVisibility(View.VISIBLE); //横线
            holder.replyLayout1.setVisibility(View.VISIBLE);
            holder.replyLayout2.setVisibility(View.GONE);
        } else if (comment.getReplayList() != null && comment.getReplayList().size() == 2) {
            PatientComInfo.ReplayListBean replayTemp1 = comment.getReplayList().get(0);
            holder.replyNameView.setText(replayTemp1.getNickName()+":");
            SpannableString span1 = EmojiSpanUtils.buildEmojiText(0, context, holder.replyContentView, replayTemp1.getCommentContent());
            holder.replyContentView.setText(span1);

            PatientComInfo.ReplayListBean replayTemp2 = comment.getReplayList().get(1);
            holder.replyNameView2.setText(replayTemp2.getNickName()+":");
            SpannableString span2 = EmojiSpanUtils.buildEmojiText(0, context, holder.replyContentView2, replayTemp2.getCommentContent());
            holder.replyContentView2.setText(span2);

            holder.replyLayout2.setVisibility(View.VISIBLE);
            holder.replyLayout1.setVisibility(View.VISIBLE);
            holder.dividerView.setVisibility(View.VISIBLE);//   横线
        }else {
            Log.e("getReplayList","getReplayList");
            holder.dividerView.setVisibility(View.GONE);//   横线
            holder.replyLayout2.setVisibility(View.GONE);
            holder.replyLayout1.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up the child views of patientcomm_item once per holder; for the header holder, the
     * same lookups run against headerView.
     */
    class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private ImageView photoView;
        private TextView nameView;
        private TextView floorView;
        private TextView contentView;
        private TextView timeView;
        private ImageView replyIcon;
        private TextView replyCountView;
        private TextView replyNameView;
        private TextView replyContentView;
        private TextView replyNameView2;
        private TextView replyContentView2;
        private RelativeLayout replyLayout1;
        private RelativeLayout replyLayout2;
        private NoScrollGridView imageGrid;
        private LinearLayout dividerLayout;
        private View dividerView;

        /**
         * Null for the header holder, which is why no click handlers are attached to it.
         */
        OnCommentActionListener listener;
        public CommentViewHolder(View itemView,OnCommentActionListener listener) {//在创建的ViewHolder里面，这个参数的值是itemlayout的root view.
            super(itemView);
            this.listener = listener;
            replyLayout1 = (RelativeLayout) itemView.findViewById(R.id.re01);
            replyLayout2 = (RelativeLayout) itemView.findViewById(R.id.re02);
            dividerView =itemView.findViewById(R.id.xian);
            photoView = (ImageView) itemView.findViewById(R.id.photo);
            nameView = (TextView) itemView.findViewById(R.id.name);
            floorView = (TextView) itemView.findViewById(R.id.lou);
            contentView = (TextView) itemView.findViewById(R.id.content);
            timeView = (TextView) itemView.findViewById(R.id.time);
            replyIcon = (ImageView) itemView.findViewById(R.id.pinglun_image);
            replyCountView = (TextView) itemView.findViewById(R.id.pinglun_text);
            replyNameView = (TextView) itemView.findViewById(R.id.comment_name);
            replyContentView = (TextView) itemView.findViewById(R.id.comment_content);
            replyNameView2 = (TextView) itemView.findViewById(R.id.comment_name1);
            replyContentView2 = (TextView) itemView.findViewById(R.id.comment_content1);
            imageGrid = (NoScrollGridView)itemView.findViewById(R.id.gridview);
            dividerLayout = (LinearLayout)itemView.findViewById(R.id.xian);

            // Click handlers are wired once here rather than on every bind. The listener classes
            // read getLayoutPosition at click time, so a recycled holder reports its current
            // position.
            if (listener != null){
                itemView.setOnClickListener(new PatientCommentClickListener(this,PatientCommentAdapter.this));
                //gridview的点击事件
                imageGrid.setOnItemClickListener(new GridItemClickListener(this,PatientCommentAdapter.this));
                photoView.setOnClickListener(new CommentButtonClickListener(this,PatientCommentAdapter.this));
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
