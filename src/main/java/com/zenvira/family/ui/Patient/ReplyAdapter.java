/*
 * Renders a list whose first row is a caller-supplied header view and whose other rows are
 * replies, so adapter position p shows replies.get(p - 1). The row count is always one more than
 * the list size. The list is held by reference, so callers change the data by mutating it and then
 * notifying. Each item holder wires its delete button to the listener set when the holder is
 * built, and a click reports the adapter position with the header counted.
 */
package com.zenvira.family.ui.Patient;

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
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.patientPeplayInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.util.registry.StorageManager;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide loads and emoji spans during binding.
     */
    Context context;
    List<patientPeplayInfo> replies;
    private View headerView;
    private final int headerType = 0;
    private final int itemType = 1;
    private ReplyClickListener clickListener;

    public ReplyAdapter(Context context, List<patientPeplayInfo> replies) {
        this.context = context;
        this.replies = replies;
    }

    public void setClickListener(ReplyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * getItemViewType returns only the header and item types. The header holder wraps the stored
     * headerView and gets no listener, so its delete button is not wired here.
     */
    public ReplyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ReplyViewHolder replyViewHolder = null;
        if (viewType == headerType) {
            replyViewHolder = new ReplyViewHolder(headerView, null);
        } else if (viewType == itemType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commentlist_item, parent, false);
            replyViewHolder = new ReplyViewHolder(view, clickListener);
        }
        return replyViewHolder;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 holds the header view, the replies follow it
        if (position == 0) return headerType;
        return itemType;
    }

    /**
     * Must be set before the first layout, because the header holder wraps whatever view is stored
     * when it is created.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    /**
     * The header row is skipped here because the activity binds its views directly.
     */
    public void bindItemViewHolder(ReplyViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == itemType) {
            patientPeplayInfo reply = replies.get(position - 1);
            // holder.userId is the logged-in user, so the delete button shows only on that user's
            // own replies.
            if (holder.userId == reply.getUserID()) {
                holder.deleteView.setVisibility(View.VISIBLE);
            } else {
                holder.deleteView.setVisibility(View.GONE);
            }
            ((View) holder.deleteView.getParent()).setVisibility(holder.deleteView.getVisibility()); // the word over it goes too
            String headerUrl = "https://app.example" + reply.getCHILD_IMG();
            Glide
                    .with(context)
                    .load(headerUrl)
                    .transform(new CircleCropTransformation(context))
                    .placeholder(R.mipmap.tou_quanzi)
                    .into(holder.photoView);
            // A null name or null content skips its setText, and the view keeps whatever text it
            // already holds.
            if (reply.getNickName() != null) {
                holder.nameView.setText(reply.getNickName());
            }
            if (reply.getCommentContent() != null) {
                SpannableString spannableString = EmojiSpanUtils.buildEmojiText(0, context, holder.contentView, reply.getCommentContent());
                holder.contentView.setText(spannableString);
            }
            // Floor numbers start at 2 because the header is floor 1: position 1 shows floor 2,
            // and position 5 shows floor 6.
            holder.floorView.setText(position + 1 + "楼");
            holder.timeView.setText(reply.getCreateTime());


        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty reply list still shows one row.
        return replies.size() + 1;
    }

    /**
     * Caches one row's views; the header holder looks up the same ids inside the header layout.
     */
    class ReplyViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoView;
        private TextView nameView;
        private TextView floorView;
        private TextView contentView;
        private TextView timeView;
        private ImageView deleteView;
        ReplyClickListener clickListener;
        private int userId;

        public ReplyViewHolder(View itemView, ReplyClickListener itemClickListener) {
            super(itemView);
            this.clickListener = itemClickListener;
            // Each holder reads the logged-in user id from the stored settings, with 0 as the
            // default.
            userId = ((SystemSetting) StorageManager.getInstance().get(
                    "System_Setting")).getValue("loginUser", 0);
            photoView = (ImageView) itemView.findViewById(R.id.photo);
            nameView = (TextView) itemView.findViewById(R.id.name);
            floorView = (TextView) itemView.findViewById(R.id.lou);
            contentView = (TextView) itemView.findViewById(R.id.content);
            timeView = (TextView) itemView.findViewById(R.id.time);
            deleteView = (ImageView) itemView.findViewById(R.id.delete);
            // The header holder, and any holder built before setClickListener, gets no delete
            // click handler.
            if (itemClickListener != null) {
                deleteView.setOnClickListener(new ReplyDeleteClickListener(this, ReplyAdapter.this));

            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ReplyViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);

    }

    /**
     * deleteAt receives the adapter position with the header counted, so implementations subtract
     * one to index replies.
     */
    public interface ReplyClickListener {
        void deleteAt(int position);
    }

}
