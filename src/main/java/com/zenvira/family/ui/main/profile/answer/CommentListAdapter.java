/*
 * Shows a doctor's comments in a RecyclerView beneath one header view supplied by the caller.
 * Position 0 is always the header and comment i sits at position i + 1, so getItemCount adds one
 * and bindItem subtracts one. createHolder reads headerView when it builds the header holder, so
 * setHeaderView must be called before the list first creates holders.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetDoctorCommentListInfo;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter {
    final int itemType = 1;
    final int headerType = 0;
    private List<GetDoctorCommentListInfo> comments;
    private Context context;
    private View headerView;

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; with 3 comments, positions 1 to 3 are items and
        // getItemCount returns 4.
        return (position == 0) ? headerType : itemType;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public CommentListAdapter(Context context, List comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * Any other type gets null, but getItemViewType only ever returns these two.
     */
    public CommentViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == headerType)
            return new CommentViewHolder(headerView);
        if (viewType == itemType)
            return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rate_all, parent, false));
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindItem(CommentViewHolder holder, int position) {
        int type = getItemViewType(position);
        // The header is left as supplied, so whoever supplied the view sets its content.
        if (type == headerType) {

        } else if (type == itemType) {
            // position 0 is the header, so comments start one slot later
            GetDoctorCommentListInfo comment = comments.get(position - 1);
            holder.nickName.setText(comment.getNickName());
           // Type 1 reads getUDiseaseName and type 2 reads getDiseaseName. Any other type clears
           // illnessDesc.
           if(comment.getType()==1) {
               if(comment.getUDiseaseName()!=null) {
                   holder.illnessDesc.setText(" | " + comment.getUDiseaseName());
               }else{
                   holder.illnessDesc.setText("");
               }
           }else if(comment.getType()==2){
               if(comment.getDiseaseName()!=null) {
                   holder.illnessDesc.setText(" | " + comment.getDiseaseName());
               }else{
                   holder.illnessDesc.setText("");
               }
           }else{
               holder.illnessDesc.setText("");
           }
            holder.content.setText(comment.getDoctorAdvice());
            holder.time.setText(comment.getCreateTime());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CommentViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty comment list still returns 1 and the header
        // still shows.
        return comments.size() + 1;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        private TextView nickName, illnessDesc, time, content;

        /**
         * The header holder uses this class too; findViewById returns null for ids its layout
         * lacks, and bindItem never touches these fields for the header.
         */
        public CommentViewHolder(View itemView) {
            super(itemView);
            illnessDesc = (TextView) itemView.findViewById(R.id.illnessDes);
            nickName = (TextView) itemView.findViewById(R.id.rate_nick_name);
            time = (TextView) itemView.findViewById(R.id.time);
            content = (TextView) itemView.findViewById(R.id.rate_content);
        }
    }
}
