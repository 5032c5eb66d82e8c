/*
 * Validates the coupon count and price typed on the doctor-settings screen and, when both pass,
 * starts the chain of update requests on DoctorSettingFragment.
 */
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
        // count, is rejected with a field error.
        if (!TextUtils.isEmpty(fragment.couponCountEdit.getText()) && !TextUtils.isEmpty(fragment.priceEdit.getText())) {
            try {
                // The parsed values are written to the fragment before the range check, so an
                // out-of-range count such as 150 is still stored even though no request is sent.
                fragment.couponCount = Integer.parseInt(fragment.couponCountEdit.getText().toString());
            } catch (NumberFormatException e) {
                fragment.couponCountEdit.setError("请输入0-100的数字");
                return;
            }
            try {
                fragment.price = Float.parseFloat(fragment.priceEdit.getText().toString());
            } catch (NumberFormatException e) {
                fragment.priceEdit.setError("请输入正确的价格");
                return;
            }
            // Only the count is range-checked, 0 to 100 inclusive; any price that parses as a
            // float, including a negative one, is accepted.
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
