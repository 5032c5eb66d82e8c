/*
 * Fills the step-one fragment's nationals list from the response. The list is parsed through
 * NationalListType and the adapter is refreshed.
 */
package com.zenvira.family.ui.baby.perinatal;

import com.zenvira.family.model.impl.National;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class NationalResponseHandler extends BabyInfoSubmitListener {

    private final BabyStepOneFragment fragment;

    NationalResponseHandler(BabyStepOneFragment fragment, BabyStepFragment stepFragment) {
        super(stepFragment);
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<List<National>> responseEntity = GsonUtil.getInstance().fromJsonType(new NationalListType().getType(), data);
        // The list is cleared and refilled in place because the spinner adapter wraps this same
        // list object.
        fragment.nationals.clear();
        fragment.nationals.addAll(responseEntity.getData());
        fragment.nationalAdapter.notifyDataSetChanged();
    }
}
