/*
 * Shows the replies to one article comment in a RecyclerView, each with avatar, nickname, text,
 * relative age and a floor number derived from its position. Binding compares each reply's author
 * with the logged-in user from stored settings to decide whether the delete control appears. The
 * delete button reports its row's position through the listener that was captured when the holder
 * was made.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetArticleCommentReplyList;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.registry.StorageManager;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder>{
    private List<GetArticleCommentReplyList > comments;
    private Context context;
    /**
     * This listener is passed to holders in onCreateViewHolder, so setDeleteListener must be
     * called before rows are created.
     */
    private OnDeleteListener deleteListener;

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public CommentAdapter(List<GetArticleCommentReplyList > comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    public interface OnDeleteListener{
        void onDelete(int index);
    }

    @Override
    public CommentAdapter.CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_comment_item,parent,false);
        CommentViewHolder holder = new CommentViewHolder(view,deleteListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(CommentAdapter.CommentViewHolder holder, int position) {
        final GetArticleCommentReplyList  comment = comments.get(position);
        holder.nickName.setText(comment.getNickName());
        String avatar = "https://server.example" + comment.getCHILD_IMG();
        Glide.with(context).load(avatar).transform(new CircleCropTransformation(context)).placeholder(R.mipmap.tou_quanzi).into(holder.avatar);
        holder.content.setText(comment.getCommentContent());
        holder.time.setText(formatTime(comment.getCreateTime()));
        // Position 0 shows floor 2 and position 3 shows floor 5; the numbering follows the list
        // index, not a stored row id.
        holder.floor.setText(position + 2 + "楼");
        // The user id is fetched from the stored system settings on every bind and compared with
        // the reply's userID; only a match shows the delete control.
        holder.userId = ((SystemSetting)StorageManager.getInstance().get("System_Setting")).getValue("loginUser",0);
        if(holder.userId == comment.getUserID()){
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
        else {
            holder.deleteButton.setVisibility(View.GONE);
        }
        ((View) holder.deleteButton.getParent()).setVisibility(holder.deleteButton.getVisibility()); // the word over it goes too
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Builds an age label in seconds with the same thresholds as ArticleCommentAdapter. For
     * example, 45 gives seconds, 300 gives 5 minutes, 7200 gives 2 hours and 172800 gives 2 days.
     * A difference of zero or less matches no branch and returns the empty string.
     */
    private String formatTime(int stamp){
        String time = "";
        long now = System.currentTimeMillis()/1000;
        long dis = now - stamp;
        if(dis > 0 && dis < 60){
            time = dis + "秒前";
        }else if(dis >= 60 && dis < 3600){
            time = dis / 60 + "分钟前";
        }else if(dis >= 3600 && dis < 86400)
            time = dis / 3600 + "小时前";
        else if(dis >= 86400)
            time = dis / 86400 + "天前";
        return time;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder{
        private View itemView;
        private ImageView avatar;
        private TextView nickName;
        private TextView floor;
        private TextView content;
        private TextView time;
        private ImageView deleteButton;
        private int userId;
        OnDeleteListener listener;
        public CommentViewHolder(View itemView,OnDeleteListener listener){
            super(itemView);
            this.itemView = itemView;
            this.listener = listener;
            avatar = (ImageView) itemView.findViewById(R.id.photo);
            nickName = (TextView) itemView.findViewById(R.id.name);
            floor = (TextView) itemView.findViewById(R.id.lou);
            content = (TextView) itemView.findViewById(R.id.content);
            time = (TextView) itemView.findViewById(R.id.time);
            deleteButton = (ImageView) itemView.findViewById(R.id.delete);
            // Only the delete button is clickable here, and the listener it reaches is the one
            // this holder was built with.
            deleteButton.setOnClickListener(new CommentDeleteClickListener(this,CommentAdapter.this));
        }
    }

}
