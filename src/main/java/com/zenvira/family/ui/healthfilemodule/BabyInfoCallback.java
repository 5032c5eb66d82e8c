/*
 * Handles the baby-profile reply for HealthFileFragment by writing results straight into that
 * fragment's package-visible fields. A successful reply is parsed into babyInfoResponse. When the
 * reply carries data, its id becomes babyId, which later clicks and the menu listener read.
 */
package com.zenvira.family.ui.healthfilemodule;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyInfoCallback extends StatusResponseHandler {
        final  HealthFileFragment healthFileFragment;

        BabyInfoCallback(HealthFileFragment healthFileFragment) {
            this.healthFileFragment = healthFileFragment;
        }

        @Override
        public void onOperation(String data) {
            // A null parse result leaves babyInfoResponse null, so the menu listener keeps
            // offering the profile screen, and babyId keeps its previous value.
            healthFileFragment.babyInfoResponse = GsonHelper.getInstance().fromJsonType(new BabyInfoResponseType(this).getType(), data);
            if (healthFileFragment.babyInfoResponse == null) {
                healthFileFragment.showToast("服务器数据错误");
                return;
            }
            if (healthFileFragment.babyInfoResponse.getData() != null) {
                healthFileFragment.babyId = healthFileFragment.babyInfoResponse.getData().getId();
            }
        }

        @Override
        public void onRequestError(String responseInfo) {
            // Only stores the parsed error body; nothing is shown to the user and babyId is left
            // as it was.
            healthFileFragment.babyInfoError = GsonHelper.getInstance().fromJsonType(new BabyInfoErrorType(this).getType(), responseInfo);

        }

        /**
         * Server and network errors are reported to the user; babyId keeps its value.
         */
        @Override
        public void onServerError(String errorMessage) {
            healthFileFragment.showToast("服务器数据错误");
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            healthFileFragment.showToast("网络错误");
        }
    }
