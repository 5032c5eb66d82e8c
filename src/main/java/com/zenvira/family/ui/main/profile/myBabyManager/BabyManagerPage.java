package com.zenvira.family.ui.main.profile.myBabyManager;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;
import java.util.Map;

/**
 * Fills BabyManagerFragment's list with each baby's Child_Name from the baby list reply.
 */
class BabyManagerPage extends StatusResponseHandler {
    final BabyManagerFragment fragment;

    BabyManagerPage(BabyManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new ResponseEntityToken(this).getType(), response);
        if (entity == null || entity.getData() == null) {
            return;
        }
        fragment.babyNames.clear();
        for (Object baby : (List) entity.getData()) {
            fragment.babyNames.add(String.valueOf(((Map) baby).get("Child_Name")));
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String response) {
    }

    @Override
    public void onServerError(String response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
