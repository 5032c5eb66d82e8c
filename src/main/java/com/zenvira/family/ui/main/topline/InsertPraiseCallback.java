/*
 * Receives the server's reply to an InsertArticlePraise request and parses it as a raw
 * ResponseEntity. ArticleItemClickListener has already changed the item's flag and count before
 * the request is sent. None of these handlers touch the activity or its list.
 */
package com.zenvira.family.ui.main.topline;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class InsertPraiseCallback extends StatusResponseHandler {
    final PaihangActivity activity;

    InsertPraiseCallback(PaihangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new InsertPraiseTypeToken(this).getType(), response);
        if (responseEntity.getData() != null) {

        }
    }

    @Override
    public void onRequestError(String errorMessage) {

    }

    @Override
    public void onServerError(String errorMessage) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
