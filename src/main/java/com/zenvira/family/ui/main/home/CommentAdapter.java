/*
 * Feeds a RecyclerView with one caller-supplied header view at position 0, followed by one row per
 * CommentInfo. Each comment row shows the avatar, nickname, emoji-processed content, a floor
 * number and the creation time. Its delete control is shown only when the comment's user ID equals
 * the logged-in ID read from the "System_Setting" store. Holders capture the header view and the
 * delete listener when they are built, so setHeaderView and setDeleteListener must be called
 * before the list first lays out.
 */
package com.zenvira.family.ui.main.home;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.CommentInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.util.registry.StorageManager;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied, so entries that the owner adds to or clears from this list
     * appear after it calls a notify method.
     */
    List<CommentInfo> commentList;
    /**
     * getItemViewType returns 0 only for position 0 and 1 for every other position.
     */
    private final int normalViewType = 1;
    private final int headerViewType = 0;
    Context context;
    /**
     * Read only when holders are constructed; while it is null, new holders get no click handler
     * on their delete icon.
     */
    private OnDeleteListener deleteListener;
    /**
     * Supplied by the caller and reused as-is for the position-0 holder; it is never inflated
     * here.
     */
    private View headerView;

    public CommentAdapter(Context context, List<CommentInfo> commentList) {
        this.context = context;
        this.commentList = commentList;

    }

    public interface OnDeleteListener {
        public void onDeleteItem(int position);
    }

    /**
     * Position 0 is always the header, whether the list is empty or not.
     */
    @Override
    public int getItemViewType(int position) {
        int i;
        if (position == 0) {
            i = headerViewType;
        } else {
            i = normalViewType;
        }
        return i;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    /**
     * Both types that getItemViewType can return are handled. Comment rows inflate
     * commentlist_item without attaching it to the parent, because RecyclerView adds the view
     * itself.
     */
    public CommentViewHolder createCommentViewHolder(ViewGroup parent, int viewType) {
        CommentViewHolder commentViewHolder = null;
        if (viewType == headerViewType) {
            commentViewHolder = new CommentViewHolder(headerView, deleteListener);
        } else if (viewType == normalViewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.commentlist_item, parent, false);
            commentViewHolder = new CommentViewHolder(view, deleteListener);
        }
        return commentViewHolder;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void bindViewHolder(CommentViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == headerViewType) {
            // The header is owned by the caller and gets no binding here.
            return;
        } else if (viewType == normalViewType) {
            // position 0 is the header, so comments start at index position - 1
            CommentInfo comment = commentList.get(position - 1);
            // Only the author of a comment sees its delete control; the comparison uses the login
            // ID cached in the holder.
            if (holder.userId == comment.getUserID()) {
                holder.deleteView.setVisibility(View.VISIBLE);
            } else {
                holder.deleteView.setVisibility(View.GONE);
            }
            ((View) holder.deleteView.getParent()).setVisibility(holder.deleteView.getVisibility()); // the word over it goes too
            // getUserPic is treated as a path appended to the fixed host. The placeholder shows
            // while the avatar loads, and the image is circle-cropped.
            String url = "https://app-service.example" + comment.getUserPic();
            Glide.with(context).load(url).placeholder(R.mipmap.tou_quanzi)
                    .transform(new CircleCropTransformation(context)).into(holder.photoView);
            // A null nickname or content skips setText, so a recycled row keeps its previous text
            // in that view.
            if (comment.getNickName() != null) {
                holder.nameView.setText(comment.getNickName());
            }
            if (comment.getCommentContent() != null) {
                SpannableString textContent = EmojiSpanUtils.buildEmojiText(0, context, holder.contentView, comment.getCommentContent());
                holder.contentView.setText(textContent);
            }

            // The floor number is the position plus one, so the first comment, at position 1,
            // shows 2 before the suffix string.
            holder.floorView.setText((position + 1) + "楼");
            holder.timeView.setText(comment.getCreateTime());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindViewHolder((CommentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createCommentViewHolder(parent, viewType);
    }

    /**
     * Adds one item for the header. With 3 comments the count is 4, and positions 1 to 3 map to
     * list indexes 0 to 2.
     */
    @Override
    public int getItemCount() {
        return commentList.size() + 1;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private TextView nameView;
        private TextView floorView;
        private TextView contentView;
        private TextView timeView;
        private ImageView deleteView;
        /**
         * Logged-in user ID, defaulting to 0 when the setting is unset; it is read once per
         * holder, header included.
         */
        private int userId;

        public CommentViewHolder(View itemView, OnDeleteListener deleteListener) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.photo);
            nameView = (TextView) itemView.findViewById(R.id.name);
            floorView = (TextView) itemView.findViewById(R.id.lou);
            contentView = (TextView) itemView.findViewById(R.id.content);
            timeView = (TextView) itemView.findViewById(R.id.time);
            deleteView = (ImageView) itemView.findViewById(R.id.delete);
            SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");

            userId = systemSetting.getValue("loginUser", 0);
            // The listener is bound at creation time, so a listener set later reaches only holders
            // created afterwards.
            if (deleteListener != null) {
                deleteView.setOnClickListener(new DeleteClickListener(this, CommentAdapter.this, deleteListener));
            }
        }
    }
}
