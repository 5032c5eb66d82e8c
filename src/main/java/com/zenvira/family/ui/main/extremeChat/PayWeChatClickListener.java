/*
 * Starts the "微信" payment: it closes the pay dialog, shows a loading dialog, then submits the pay
 * order.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

import com.zenvira.family.util.LoadingDialogUtil;

/**
 *  微信按钮
 */
class PayWeChatClickListener implements View.OnClickListener {

    final ConsultPayManager owner;

    PayWeChatClickListener(ConsultPayManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.payDialog.dismiss();
        // Shown here and dismissed by the later response listeners, for example by
        // PayStatusListener on a refusal or an error.
        LoadingDialogUtil.showLoading(owner.activity);
        owner.submitPayOrder("微信");
        }
    }
