/*
 * Handles the wallet balance reply. onOperation parses the body into a list of Getmoneyentity,
 * appends it to the activity's withdrawList, and shows one money value in balanceView. All three
 * error callbacks are empty, so a failed request leaves the balance text as it was.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.android.volley.VolleyError;
import com.zenvira.family.model.wallet.Getmoneyentity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 说明：余额请求回调
 */
class BalanceCallback extends StatusResponseHandler {
    final MyWalletActivity activity;

    BalanceCallback(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String content) {
        // BalanceType supplies the full generic type, so Gson builds typed Getmoneyentity items
        // instead of plain maps.
        ResponseEntity<List<Getmoneyentity>> responseEntity = GsonUtil.getInstance().fromJsonType(new BalanceType(this).getType(), content);
        if (responseEntity.getData() != null) {
            activity.withdrawList.addAll(responseEntity.getData());
        }
        // Each pass overwrites pageTitle, so it ends holding the money of the last entry in
        // withdrawList. With an empty list it keeps its earlier value.
        for (Getmoneyentity money : activity.withdrawList) {
            activity.pageTitle = money.getMoney();
        }
        // 显示通过API返回的数据
        activity.balanceView.setText("余额为:" + activity.pageTitle);
    }

    @Override
    public void onRequestError(String content) {
    }

    @Override
    public void onServerError(String content) {
        // 服务器错误
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
