package com.zenvira.family.ui.main.home;

import android.util.Log;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.util.LoadingDialogUtil;

class HomeWxPayClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeWxPayClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(fragment.getContext(), "wxapay_consult");
        Log.e("微信支付", "微信支付");

        fragment.payDialog.dismiss();

        LoadingDialogUtil.showLoading(fragment.getActivity());

        fragment.createWxOrder();
    }

}
