/*
 * Handles the result of the AddEMR request sent by uploadCase, showing a toast for each outcome
 * except request errors and closing the form on success.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UploadCaseResponseListener extends StatusResponseHandler {
    final UploadCaseFileFragment fragment;

    UploadCaseResponseListener(UploadCaseFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onServerError(String msg) {
        fragment.showToast(msg);
    }

    @Override
    public void onOperation(String json) {
        // The response is parsed with a BabyInfo payload type, but only its status is read below.
        ResponseEntity<BabyInfo> resp = GsonUtil.getInstance().fromJsonType(new UploadCaseTypeToken(this).getType(), json);
        if (resp == null) {
            fragment.showToast("服务器数据错误");
            return;
        }
        // Only status 200 counts as success: the form is removed and the back stack pops to the
        // list. Any other status keeps the form open for a retry.
        if (resp.getStatus() == 200) {
            fragment.showToast("添加成功");
            // The fragment is removed first, then the back stack is popped to undo the last
            // back-stack transaction.
            fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
            fragment.getFragmentManager().popBackStack();
        } else {
            fragment.showToast("添加失败，请重试....");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("添加失败，请重试....");
    }
}
