/*
 * Binds a flat list of article comments into a RecyclerView, where each row may quote another
 * comment from the same list. The adapter hands its listener to every holder when the holder is
 * created. Each holder wires its reply button and its whole row to small click classes, which
 * report the row's current position back through that listener. Binding looks up the quoted
 * comment by id, fills the row's own fields, loads a round avatar and writes a relative age.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetArticleCommentList;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

public class ArticleCommentAdapter extends RecyclerView.Adapter<ArticleCommentAdapter.ArticleCommentViewHolder>{

    private List<GetArticleCommentList> comments;
    private Context context;
    /**
     * This field is read only in onCreateViewHolder, so setListener must run before rows are
     * created; holders that were already built keep the listener they were given.
     */
    private ArticleCommentListener listener;

    public ArticleCommentAdapter(List<GetArticleCommentList> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public ArticleCommentAdapter.ArticleCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_article_item,parent,false);
        ArticleCommentViewHolder holder = new ArticleCommentViewHolder(view,listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ArticleCommentAdapter.ArticleCommentViewHolder holder, int position) {
        GetArticleCommentList comment = comments.get(position);
        // A commentID of 0 marks a comment with no quote; any other value is matched against the
        // uuid of the other comments in the list.
        if(comment.getCommentID() != 0) {
            holder.commentLayout.setVisibility(View.VISIBLE);
            // These fields are cleared first because holders are recycled and would otherwise show
            // the previous row's quote.
            holder.replyContent.setText("");
            holder.replyFloor.setText("");
            holder.replyNickName.setText("");
            // This is a linear search over the whole list. For a commentID of 42, it stops at the
            // first entry whose uuid is 42 and copies that entry's text, row number and nickname.
            for (int i = 0; i < comments.size(); i++) {
                if(comments.get(i).getUuid() == comment.getCommentID()){
                    holder.replyContent.setText(comments.get(i).getCommentContent());
                    holder.replyFloor.setText(comments.get(i).getRowID() + "楼");
                    holder.replyNickName.setText(comments.get(i).getNickName());
                    // With no match, the quoted fields stay empty.
                    break;
                }
            }
        }
        else {
            holder.commentLayout.setVisibility(View.GONE);
        }
        holder.content.setText(comment.getCommentContent());
        holder.floor.setText(comment.getRowID() + "楼");
        holder.nickName.setText(comment.getNickName());
        // The avatar URL is the server host prefix followed by the stored image path; the
        // placeholder shows until Glide has loaded and circle-cropped the image.
        String avatar = "https://server.example" + comment.getCHILD_IMG();
        Glide.with(context).load(avatar).transform(new CircleCropTransformation(context)).placeholder(R.mipmap.tou_quanzi).into(holder.avatar);
        // The same thresholds as CommentAdapter.formatTime. When the difference is zero or less,
        // the time shows as zero seconds.
        long now = System.currentTimeMillis() / 1000;
        // createTime is treated as seconds, matching now. For example, a difference of 125 shows 2
        // minutes, 7300 shows 2 hours and 90000 shows 1 day, each by integer division.
        long dis = now - comment.getCreateTime();
        if(dis < 60){
            holder.time.setText(Math.max(dis, 0) + "秒前");
        }else if(dis >= 60 && dis < 3600){
            holder.time.setText(dis / 60 + "分钟前");
        }else if(dis >= 3600 && dis < 86400)
            holder.time.setText(dis / 3600 + "小时前");
        else if(dis >= 86400)
            holder.time.setText(dis / 86400 + "天前");
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Both callbacks receive the row's position at click time. Reply comes from the reply button,
     * and delete comes from a tap anywhere on the row.
     */
    public interface ArticleCommentListener{
        void onReplyClick(int index);
        void onDeleteClick(int index);
    }

    public void setListener(ArticleCommentListener listener) {
        this.listener = listener;
    }

    class ArticleCommentViewHolder extends RecyclerView.ViewHolder{
        private View itemView;
        private RelativeLayout commentLayout;
        private ImageView avatar;
        private TextView nickName;
        private TextView floor;
        private TextView content;
        private TextView time;
        private TextView replyButton;
        private ImageView deleteButton;
        private TextView replyNickName;
        private TextView replyFloor;
        private TextView replyContent;
        ArticleCommentListener listener;

        /**
         * Looks each view up once and attaches the click classes. deleteButton gets no listener
         * here, so deletion follows the row tap set on itemView.
         */
        public ArticleCommentViewHolder(View itemView,ArticleCommentListener listener){
            super(itemView);
            this.itemView = itemView;
            this.listener = listener;
            commentLayout = (RelativeLayout)itemView.findViewById(R.id.comment2);
            avatar = (ImageView) itemView.findViewById(R.id.photo);
            nickName = (TextView) itemView.findViewById(R.id.name);
            floor = (TextView) itemView.findViewById(R.id.lou);
            content = (TextView) itemView.findViewById(R.id.content);
            replyNickName = (TextView)itemView.findViewById(R.id.name2);
            replyFloor = (TextView)itemView.findViewById(R.id.lou2);
            replyContent = (TextView)itemView.findViewById(R.id.content2);
            time = (TextView) itemView.findViewById(R.id.time);
            replyButton = (TextView)itemView.findViewById(R.id.huifu);
            deleteButton = (ImageView) itemView.findViewById(R.id.delete);
            replyButton.setOnClickListener(new ReplyClickListener(this,ArticleCommentAdapter.this));
            itemView.setOnClickListener(new ArticleCommentDeleteListener(this,ArticleCommentAdapter.this));
        }
    }
}
