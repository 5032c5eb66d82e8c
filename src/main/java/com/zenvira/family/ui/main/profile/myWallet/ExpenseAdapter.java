/*
 * Binds a list of consumption records to RecyclerView rows. onCreateViewHolder inflates one
 * expense row into an ExpenseViewHolder, and onBindViewHolder fills that row's time, amount and
 * remark from the record at its position. The adapter keeps a reference to the list it is given
 * rather than a copy, so the caller's later changes to that list appear once the adapter is
 * notified.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.wallet.Expensedetailentity;

import java.util.List;

public class ExpenseAdapter extends RecyclerView.Adapter {
    private Resources resources;
    private List<Expensedetailentity> expenses;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds an ExpenseViewHolder for every view
        // type.
        bindExpenseViewHolder((ExpenseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createExpenseViewHolder(parent, viewType);
    }

    public ExpenseAdapter(Context context, List<Expensedetailentity> expenses) {
        this.resources = context.getResources();
        this.expenses = expenses;
    }

    public ExpenseViewHolder createExpenseViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.expense_detai_item, parent, false);
        ExpenseViewHolder holder = new ExpenseViewHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return expenses.size();
    }

    public void bindExpenseViewHolder(ExpenseViewHolder viewHolder, int position) {
        Expensedetailentity expense = expenses.get(position);
        viewHolder.getCreateTimeView().setText(expense.getCreateTime());
        // Appending an empty string turns the amount into text whatever its numeric type, so 12.5
        // shows as "12.5". An int passed straight to setText would be read as a resource id.
        viewHolder.getMoneyView().setText(expense.getMoney()+"");
        viewHolder.getRemarkView().setText(expense.getRemarks());
    }
}
