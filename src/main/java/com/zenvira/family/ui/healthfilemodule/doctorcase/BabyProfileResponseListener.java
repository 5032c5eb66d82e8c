/*
 * Receives the baby profile response requested when the upload form opens and stores the baby's id
 * in the fragment, where uploadCase later sends it as BabyID.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyProfileResponseListener extends StatusResponseHandler {
    final UploadCaseFileFragment fragment;

    BabyProfileResponseListener(UploadCaseFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onServerError(String msg) {

    }

    @Override
    public void onOperation(String json) {
        ResponseEntity<BabyInfo> resp = GsonUtil.getInstance().fromJsonType(new BabyProfileTypeToken(this).getType(), json);
        if (resp == null) {
            fragment.showToast("服务器数据错误");
            return;
        }
        if (resp.getData() != null) {
            // The numeric id becomes a String by concatenation; when data is null, babyId is left
            // unchanged.
            fragment.babyId = resp.getData().getId() + "";
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
