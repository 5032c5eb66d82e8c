/*
 * Holds the views of one chat row: an incoming and an outgoing bubble, each with content text and
 * a head image, a shared time label, and the two containers ChatAdapter switches between. Views
 * are looked up once in the constructor and exposed through getters, so binding does not repeat
 * findViewById. Taps and long presses on the content text are forwarded to the listeners the
 * adapter passed in, together with the row's position.
 */
package com.zenvira.family.ui.main.news.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.news.TalkAdapter;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

public class ChatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    private ImageView headImage;
    private ImageView headImageRight;
    private TextView contentText;
    private TextView contentTextRight;
    private TextView timeText;
    private LinearLayout comeContainer;
    private RelativeLayout toContainer;

    private AnswerItemClickListener clickListener;
    public TalkAdapter.OnItemLongClickListener longClickListener = null;

    public ChatViewHolder(View v, AnswerItemClickListener clickListener, TalkAdapter.OnItemLongClickListener longClickListener) {
        super(v);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        toContainer = (RelativeLayout) v.findViewById(R.id.rl_to);
        comeContainer = (LinearLayout) v.findViewById(R.id.ll_come);
        contentText = (TextView) v.findViewById(R.id.tv_content);
        contentTextRight = (TextView) v.findViewById(R.id.tv_content2);
        timeText = (TextView) v.findViewById(R.id.tv_time);
        headImage = (ImageView) v.findViewById(R.id.iv_user_head);
        headImageRight = (ImageView) v.findViewById(R.id.iv_user_head2);

        // Only the incoming text gets a click handler, while both texts get a long-click handler,
        // so tapping an outgoing bubble reports nothing.
        contentText.setOnClickListener(this);
        contentText.setOnLongClickListener(this);
        contentTextRight.setOnLongClickListener(this);
    }

    public ImageView getHeadImage() {
        return headImage;
    }

    public TextView getContentText() {
        return contentText;
    }

    public TextView getContentTextRight() {
        return contentTextRight;
    }

    public TextView getTimeText() {
        return timeText;
    }

    public LinearLayout getComeContainer() {
        return comeContainer;
    }

    public RelativeLayout getToContainer() {
        return toContainer;
    }

    public ImageView getHeadImageRight() {
        return headImageRight;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when the adapter was given no click listener.
        if (clickListener != null) {
            clickListener.onItemClick(v, getPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Reports the position from getAdapterPosition to the long-click listener when one was
        // supplied.
        if (longClickListener != null) {
            longClickListener.onItemLongClick(v, getAdapterPosition());
        }
        // Returns true even without a listener, which consumes the long press so no click follows
        // it.
        return true;
    }
}
