/*
 * Binds order rows, each showing creation time, order number, doctor avatar, title, hospital,
 * price and name from a GetRapidlyConsultationListInfo. The entry's type sets the status text and
 * which action buttons are visible. Each holder wires the row and its evaluate, details and
 * complete buttons to listeners. These report the holder's layout position to one
 * OrderQuestActionListener. The adapter reads the given list directly, so its owner must notify
 * the adapter after changing it.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.GetRapidlyConsultationListInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

public class OrderQuestAdapter extends RecyclerView.Adapter<OrderQuestAdapter.OrderQuestViewHolder>{

    Context context;
    /**
     * The list passed in by the owner; getItemCount and binding read it directly each time.
     */
    List<GetRapidlyConsultationListInfo> orders;

    public OrderQuestAdapter(Context context, List<GetRapidlyConsultationListInfo> orders) {
        this.context = context;
        this.orders = orders;
    }

    /**
     * Read only when holders are created, so it must be set before the first rows exist; holders
     * made earlier get no click handling.
     */
    private OrderQuestActionListener listener;

    public void setOnItemClickListener(OrderQuestActionListener listener) {
        this.listener = listener;
    }

    @Override
    public OrderQuestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, while attachToRoot stays false because RecyclerView
        // attaches the view itself.
        return new OrderQuestViewHolder(LayoutInflater.from(context).inflate(R.layout.myorderquest_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(OrderQuestViewHolder holder, int position) {

        GetRapidlyConsultationListInfo info = orders.get(position);

        // 下单时间
        holder.createTime.setText("下单时间：" + info.getCreateTime());

        // 订单号
        holder.orderNo.setText("订单号：" + info.getOrderID());

        // 医生头像
        Glide.with(context)
                .load(info.getDoctorImage())
                .placeholder(R.mipmap.doc_photo)
                .transform(new CircleCropTransformation(context))
                .into(holder.photo);

        // 医生头衔
        holder.title.setText(info.getDoctorTitle());

        // 医生所在医院
        holder.hospital.setText(info.getHospitalName());

        // 问题金额
        holder.price.setText("" + info.getPrice());

        // 医生姓名
        holder.name.setText(info.getDoctorName());

        // Type values: 0, 1, 2 and 3 have their own branch, and any other value, such as 4, takes
        // the last one. Complete is shown for every type. Details appears for 2, 3 and the last
        // branch, and evaluate only for 3. Each branch sets every button, so a recycled holder
        // never keeps the previous row's visibility.
        if (info.getType() == 0) {              // 用户取消
            holder.statusText.setText("订单取消");
            holder.statusText.setTextColor(Color.parseColor("#999999"));
            holder.complete.setVisibility(View.VISIBLE);
            holder.details.setVisibility(View.GONE);
            holder.evaluate.setVisibility(View.GONE);
        } else if (info.getType() == 1) {       // 未接单
            holder.statusText.setText("等待接单");
            holder.complete.setVisibility(View.VISIBLE);
            holder.details.setVisibility(View.GONE);
            holder.evaluate.setVisibility(View.GONE);
        } else if (info.getType() == 2) {       // 进行中
            holder.statusText.setText("进行中");
            holder.statusText.setTextColor(Color.parseColor("#999999"));
            holder.complete.setVisibility(View.VISIBLE);
            holder.details.setVisibility(View.VISIBLE);
            holder.evaluate.setVisibility(View.GONE);
        } else if (info.getType() == 3) {       // 对话完成
            holder.statusText.setText("已完成");
            holder.statusText.setTextColor(Color.parseColor("#999999"));
            holder.evaluate.setVisibility(View.VISIBLE);
            holder.complete.setVisibility(View.VISIBLE);
            holder.details.setVisibility(View.VISIBLE);
        } else {                                // 对话完成
            holder.statusText.setText("已完成");
            holder.statusText.setTextColor(Color.parseColor("#999999"));
            holder.complete.setVisibility(View.VISIBLE);
            holder.evaluate.setVisibility(View.GONE);
            holder.details.setVisibility(View.VISIBLE);
        }
        // the words laid over the buttons go with them
        ((View) holder.evaluate.getParent()).setVisibility(holder.evaluate.getVisibility());
        ((View) holder.details.getParent()).setVisibility(holder.details.getVisibility());

    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, so it changes as soon as the owner edits that
        // list.
        return orders.size();
    }

    /**
     * Looks up each row's views once. It captures the listener that is current when the holder is
     * created.
     */
    class OrderQuestViewHolder extends RecyclerView.ViewHolder {

        private TextView createTime;    // 下单时间
        private TextView orderNo;       // 订单编号

        private TextView statusText;    // 订单状态

        private ImageView photo;        // 医生头像
        private TextView name;          // 医生姓名
        private TextView title;         // 医生头衔
        private TextView hospital;      // 所在医院
        private TextView price;         // 问题价格

        private ImageView evaluate;     // 评论
        private ImageView details;      // 聊天
        private ImageView complete;     // 查看详情

        public OrderQuestViewHolder(View view, OrderQuestActionListener listener) {
            super(view);

            createTime = (TextView) view.findViewById(R.id.time);
            orderNo = (TextView) view.findViewById(R.id.OrderID);
            statusText = (TextView) view.findViewById(R.id.lttext);

            photo = (ImageView) view.findViewById(R.id.photo);
            name = (TextView) view.findViewById(R.id.doc_name);
            title = (TextView) view.findViewById(R.id.title);
            hospital = (TextView) view.findViewById(R.id.hospital);
            price = (TextView) view.findViewById(R.id.price);

            evaluate = (ImageView) view.findViewById(R.id.evaluate);
            details = (ImageView) view.findViewById(R.id.details);
            complete = (ImageView) view.findViewById(R.id.complete);

            // With no listener set, neither the row nor its buttons react to clicks.
            if (listener != null) {
                // Each click listener keeps this holder and reads getLayoutPosition only at click
                // time, so it gets the row's current position.
                view.setOnClickListener(new OrderItemClickListener(this, OrderQuestAdapter.this, listener));
                evaluate.setOnClickListener(new OrderEvaluateClickListener(this, OrderQuestAdapter.this, listener));
                // The details button triggers onChat, and the complete button triggers onDetails.
                details.setOnClickListener(new OrderChatClickListener(this, OrderQuestAdapter.this, listener));
                complete.setOnClickListener(new OrderDetailsClickListener(this, OrderQuestAdapter.this, listener));
            }

        }

    }

    /**
     * Every callback receives a layout position that indexes the owner's order list.
     */
    public interface OrderQuestActionListener {

        void onItemClick(int position);       // 点击item

        void onEvaluate(int position);        // 评论

        void onChat(int position);            // 进入聊天

        void onDetails(int position);         // 查看订单详情

    }

}
