package com.zenvira.family.ui.medical;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.model.HotTip;
import com.zenvira.family.ui.pay.sdk.PayCallback;

/**
 * Handles the Alipay result of a one-yuan listen: on status 9000 the order is kept for this
 * consultation, the payment and the listen are recorded, and the answer opens.
 */
class AlipayResultListener implements PayCallback {
    final MedicalFragment fragment;

    AlipayResultListener(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onSuccess(String result) {
        String resultStatus = null;
        for (String item : result.split(";")) {
            if (item.startsWith("resultStatus")) {
                resultStatus = fragment.extractValue(item, "resultStatus");
            }
        }
        Log.d("success", result);
        if ("9000".equals(resultStatus)) {
            fragment.getContext().getSharedPreferences("listen", Context.MODE_PRIVATE).edit()
                    .putString("uuid=" + fragment.consultationId, fragment.orderId).commit();
            fragment.paySuccess();
            fragment.insertListenQuestion(fragment.consultationId);
            fragment.hotTips.get(fragment.position).setIsListen(1);
            fragment.hotTipAdapter.notifyDataSetChanged();
            if (fragment.payType == 1) {
                fragment.selectedTextView.setText("点击阅读");
                fragment.showPopup();
            } else {
                fragment.selectedTextView.setText("点击播放");
                fragment.togglePlayback();
            }
        }
    }

    @Override
    public void onFailure(String result) {
        Log.d("test", "failed" + result);
        Toast.makeText(fragment.getContext(), result, Toast.LENGTH_LONG).show();
    }
}
