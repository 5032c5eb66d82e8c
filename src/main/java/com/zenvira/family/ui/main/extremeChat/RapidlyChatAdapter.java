/*
 * Binds rows of the consultation chat list. Each GetRapidlyChatListInfo gives the doctor's avatar,
 * name, title, hospital, last content and time, an unread dot and an overtime marker. Holders
 * attach a ChatItemClickListener, which reports the row's layout position to the single
 * ItemClickListener. The adapter reads the list it was given directly, so its owner edits that
 * list and then notifies the adapter.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.GetRapidlyChatListInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

public class RapidlyChatAdapter extends RecyclerView.Adapter<RapidlyChatAdapter.ChatViewHolder> {

    Context context;
    /**
     * The list passed in by the owner; binding and getItemCount read it directly each time.
     */
    List<GetRapidlyChatListInfo> chats;
    /**
     * Read only when holders are created, so set it before the first rows appear; earlier holders
     * get no click handling.
     */
    private ItemClickListener listener;

    public RapidlyChatAdapter(Context context, List<GetRapidlyChatListInfo> chats) {
        this.context = context;
        this.chats = chats;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatViewHolder(LayoutInflater.from(context).inflate(R.layout.getrapidiladapter_item, null), listener);
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {

        GetRapidlyChatListInfo info = chats.get(position);

        // 医生头像
        Glide.with(context)
                .load(info.getDoctorImage())
                .transform(new CircleCropTransformation(context))
                .placeholder(R.mipmap.tou_quanzi)
                .into(holder.photo);

        // 未读红点
        if (info.getUserRead() == 1) {
            // A UserRead value of 1 hides the dot; any other value, such as 0, shows it.
            holder.unreadDot.setVisibility(View.GONE);
        } else {
            holder.unreadDot.setVisibility(View.VISIBLE);
        }

        //医生姓名
        if (info.getDoctorName() != null) {
            // A null field sets empty text rather than skipping the call, because a recycled
            // holder would otherwise keep the previous row's text.
            holder.name.setText(info.getDoctorName());
        } else {
            holder.name.setText("");
        }

        //医生头衔
        if (info.getDoctorTitle() != null) {
            holder.title.setText(info.getDoctorTitle());
        } else {
            holder.title.setText("");
        }

        //医院
        if (info.getHospitalName() != null) {
            holder.hospital.setText(info.getHospitalName());
        } else {
            holder.hospital.setText("");
        }

        if (info.getDoctorName() != null) {
            // Reuses the doctor name with a trailing colon, so a name X is shown as "X:".
            holder.docNameLabel.setText(info.getDoctorName() + ":");
        } else {
            holder.docNameLabel.setText("");
        }

        //沟通情况
        if (info.getType() == 3 || info.getType() == 4) {
            // Only types 3 and 4 show the overtime marker; every other type hides it.
            holder.overtime.setVisibility(View.VISIBLE);
        } else {
            holder.overtime.setVisibility(View.GONE);
        }

        //内容
        holder.content.setText(info.getContent());


        //时间
        holder.time.setText(info.getTime());

    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it follows the owner's edits.
        return chats.size();
    }

    /**
     * Receives the layout position of the tapped row, which indexes the chat list.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Looks up each row's views once. It captures the listener that is current when the holder is
     * created.
     */
    class ChatViewHolder extends RecyclerView.ViewHolder {

        private ImageView photo;          // 头像
        private ImageView unreadDot;      // 未读红点

        private TextView name;            // 医生姓名
        private TextView title;           // 医生头衔
        private TextView hospital;        // 医院
        private TextView docNameLabel;    // 姓名标签

        private TextView content;          // 内容

        private TextView time;             // 时间

        private ImageView overtime;       // 问题超时

        public ChatViewHolder(View view, ItemClickListener listener) {
            super(view);

            photo = (ImageView) view.findViewById(R.id.doc_photo);
            unreadDot = (ImageView) view.findViewById(R.id.point);

            name = (TextView) view.findViewById(R.id.doc_name);
            title = (TextView) view.findViewById(R.id.theTitle);
            hospital = (TextView) view.findViewById(R.id.hospital);

            time = (TextView) view.findViewById(R.id.time);

            overtime = (ImageView) view.findViewById(R.id.overtime);

            docNameLabel = (TextView) view.findViewById(R.id.text_docname);
            content = (TextView) view.findViewById(R.id.comment);

            // Without a listener the row does not react to clicks.
            if (listener != null) {
                view.setOnClickListener(new ChatItemClickListener(this, RapidlyChatAdapter.this, listener));
            }
        }
    }

}
