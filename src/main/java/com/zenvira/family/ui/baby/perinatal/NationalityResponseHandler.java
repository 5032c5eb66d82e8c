/*
 * Parses the response through NationalityListType and replaces the step-one fragment's
 * nationalities with the received entries. It then refreshes the adapter so the spinner shows
 * them.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.util.Log;

import com.zenvira.family.model.impl.Nationality;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class NationalityResponseHandler extends BabyInfoSubmitListener {

    private final BabyStepOneFragment fragment;

    NationalityResponseHandler(BabyStepOneFragment fragment, BabyStepFragment stepFragment) {
        super(stepFragment);
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<List<Nationality>> responseEntity = GsonUtil.getInstance().fromJsonType(new NationalityListType().getType(), data);
        Log.i("responseEntity==", responseEntity.getData().size() + "");
        // The list is cleared and refilled in place because the adapter wraps this same list
        // object.
        fragment.nationalities.clear();
        fragment.nationalities.addAll(responseEntity.getData());
        fragment.nationalityAdapter.notifyDataSetChanged();
    }
}
