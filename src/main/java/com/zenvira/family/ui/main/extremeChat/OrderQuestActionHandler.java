/*
 * Performs the four order-row actions for MyOrderQuestActivity, each reading the tapped entry from
 * orderList by position. Row taps and onDetails both open QuestTheOrderDetailsActivity with the
 * order number. Evaluate stores pendingPosition, then opens EvaluateActivity for result 170. Chat
 * stores clickedPosition, then opens ConsultingToChatActivity for result 676.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;

import com.zenvira.family.model.GetRapidlyConsultationListInfo;

class OrderQuestActionHandler implements OrderQuestAdapter.OrderQuestActionListener {

    final MyOrderQuestActivity activity;

    OrderQuestActionHandler(MyOrderQuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // 查看订单详情
        GetRapidlyConsultationListInfo info = activity.orderList.get(position);
        Intent intent = new Intent(activity, QuestTheOrderDetailsActivity.class);
        intent.putExtra("orderno", info.getOrderID());
        activity.startActivity(intent);
    }

    @Override
    public void onEvaluate(int position) {
        // 评价
        activity.pendingPosition = position;
        GetRapidlyConsultationListInfo info = activity.orderList.get(position);
        Intent intent = new Intent(activity, EvaluateActivity.class);
        intent.putExtra("userid", activity.userId);
        intent.putExtra("Doctorid", info.getDoctor_id());
        // Appending an empty string sends the id as a String extra rather than a number.
        intent.putExtra("rapidlyid", info.getID() + "");
        intent.putExtra("type", 2);
        activity.startActivityForResult(intent, 170);
    }

    @Override
    public void onChat(int position) {
        // 沟通
        activity.clickedPosition = position;
        GetRapidlyConsultationListInfo info = activity.orderList.get(position);
        Intent intent = new Intent(activity, ConsultingToChatActivity.class);
        intent.putExtra("docid", info.getDoctor_id());          // 医生id
        intent.putExtra("history", info.getIslishi());          // 是否是历史会话
        intent.putExtra("Id", info.getID());                    //即时咨询id
        intent.putExtra("type", info.getType());                // 状态
        activity.startActivityForResult(intent, 676);
    }

    @Override
    public void onDetails(int position) {
        // 查看订单详情
        GetRapidlyConsultationListInfo info = activity.orderList.get(position);
        Intent intent = new Intent(activity, QuestTheOrderDetailsActivity.class);
        intent.putExtra("orderno", info.getOrderID());
        activity.startActivity(intent);
    }

}
