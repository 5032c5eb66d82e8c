/*
 * Handles the reply that carries the current baby's info for ProfileFragment. The parsed data is
 * stored in the fragment's babyInfo and fills the height and weight labels. It then triggers the
 * first-vaccine request and moves the baby pager to the entry whose child ID matches. The error
 * callbacks do nothing.
 */
package com.zenvira.family.ui.main.profile;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoResponseListener extends StatusResponseHandler {
    final ProfileFragment fragment;

    BabyInfoResponseListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String json) {
        ResponseEntity response = GsonUtil.getInstance().fromJsonType(
                new BabyInfoTypeToken(this).getType(), json);
        // A null parse result or null data ends the handler early and leaves the labels and the
        // pager unchanged. In the null-data case babyInfo has still been overwritten with null.
        if (response == null) {
            return;
        }

        fragment.babyInfo = (BabyInfo)response.getData();
        if (fragment.babyInfo == null) {
            return;
        }

        fragment.heightText.setText(fragment.babyInfo.getHeight() + "cm");
        fragment.weightText.setText(fragment.babyInfo.getWeight() + "kg");
        fragment.requestFirstVaccine();
        fragment.babyId = fragment.babyInfo.getBabyID();

        // Linear search over babyList where the first match wins; if no child ID matches, the
        // pager and currentBabyIndex stay as they were. For example, with IDs [7, 12] and babyId
        // 12, page 1 is selected.
        for (int i = 0; i < fragment.babyList.size(); i++) {
            if (fragment.babyList.get(i).getChild_ID() == (fragment.babyId)) {
                fragment.babyPager.setCurrentItem(i);
                fragment.currentBabyIndex = i;
                break;
            }
        }

        // This call is reached only when data was present.
        fragment.listener.showEmptyState(true);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onServerError(String json) {
    }

    @Override
    public void onRequestError(String json) {
    }
}
