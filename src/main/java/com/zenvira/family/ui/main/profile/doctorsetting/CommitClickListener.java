package com.zenvira.family.ui.main.profile.doctorsetting;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

class CommitClickListener implements View.OnClickListener {
    final DoctorSettingFragment fragment;

    CommitClickListener(DoctorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both fields must be non-empty. Text that cannot be parsed, such as "abc" or an 11-digit
        // count, throws NumberFormatException.
        if (!TextUtils.isEmpty(fragment.couponCountEdit.getText()) && !TextUtils.isEmpty(fragment.priceEdit.getText())) {
            fragment.couponCount = Integer.parseInt(fragment.couponCountEdit.getText().toString());
            fragment.price = Float.parseFloat(fragment.priceEdit.getText().toString());
            // Only the count is range-checked, 0 to 100 inclusive, and price is stored unchecked.
            // An out-of-range count sends nothing.
            if (fragment.couponCount > 100 || fragment.couponCount < 0) {
                fragment.couponCountEdit.setError("请输入0-100的数字");
            } else {
                fragment.updateCouponCount();
            }
        } else {
            Snackbar.make(v, "请填写完整再提交", Snackbar.LENGTH_SHORT).show();
        }
    }
}
