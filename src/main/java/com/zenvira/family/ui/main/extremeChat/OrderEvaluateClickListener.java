/*
 * Forwards a click on an order row's evaluate button to OrderQuestActionListener.onEvaluate. It
 * passes the row's current layout position, which indexes the activity's orderList.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

class OrderEvaluateClickListener implements View.OnClickListener {

    final OrderQuestAdapter.OrderQuestViewHolder holder;
    final OrderQuestAdapter adapter;
    final OrderQuestAdapter.OrderQuestActionListener listener;

    OrderEvaluateClickListener(OrderQuestAdapter.OrderQuestViewHolder holder, OrderQuestAdapter adapter, OrderQuestAdapter.OrderQuestActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onEvaluate(holder.getLayoutPosition());
    }

}
