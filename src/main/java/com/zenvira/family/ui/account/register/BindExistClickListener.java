package com.zenvira.family.ui.account.register;

import android.support.v4.app.Fragment;
import android.view.View;

import com.zenvira.family.R;

/**
 * 绑定已有账号：以微信的 uuid 打开绑定页
 */
class BindExistClickListener implements View.OnClickListener {

    private final SelectBindFragment fragment;

    BindExistClickListener(SelectBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Fragment bindWxFragment = new BindWxFragment();
        bindWxFragment.setArguments(fragment.fragmentArgs);
        fragment.getActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.frameLayout, bindWxFragment)
                .commit();
    }
}
