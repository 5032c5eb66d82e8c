/*
 * Handles the expense-detail reply. Parsed Expensedetailentity records are appended to the
 * activity's shared expenseList, and a new ExpenseAdapter over that list is set on the
 * recyclerView. The error callbacks are empty, so failures leave the list and the view unchanged.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.android.volley.VolleyError;
import com.zenvira.family.model.wallet.Expensedetailentity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 说明：消费明细请求回调
 */
class ExpenseDetailCallback extends StatusResponseHandler {
    final MyWalletActivity activity;

    ExpenseDetailCallback(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String content) {
        ResponseEntity<List<Expensedetailentity>> responseEntity = GsonUtil.getInstance().fromJsonType(new ExpenseDetailType(this).getType(), content);
        if (responseEntity.getData() != null) {
            // Appending, not replacing, keeps records from earlier replies in the list. A null
            // data field adds nothing.
            activity.expenseList.addAll(responseEntity.getData());
        }
        // A fresh adapter is built on each reply over the same list, so the view shows every
        // record collected so far.
        activity.expenseAdapter = new ExpenseAdapter(activity, activity.expenseList);
        activity.recyclerView.setAdapter(activity.expenseAdapter);
        activity.expenseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String content) {
    }

    @Override
    public void onServerError(String content) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
