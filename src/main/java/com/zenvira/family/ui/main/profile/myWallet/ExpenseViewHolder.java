/*
 * Holds the three text views of one expense row. They are looked up once when the row is created,
 * so each later bind only sets text through the getters.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvira.family.R;

class ExpenseViewHolder extends RecyclerView.ViewHolder {

    public TextView createTimeView;
    public TextView remarkView;
    public TextView moneyView;
    private View itemView;

    public ExpenseViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // These ids must exist in the expense row layout that ExpenseAdapter inflates. The lookups
        // run once per created view, not on every bind.
        createTimeView = (TextView) this.itemView.findViewById(R.id.expense_creattime);
        remarkView = (TextView) this.itemView.findViewById(R.id.expense_remark);
        moneyView = (TextView) this.itemView.findViewById(R.id.expense_money);
    }

    public TextView getCreateTimeView() {
        return createTimeView;
    }

    public TextView getMoneyView() {
        return moneyView;
    }

    public TextView getRemarkView() {
        return remarkView;
    }
}
