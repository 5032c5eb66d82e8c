/*
 * Gson type token that keeps the full generic type ResponseEntity<List<GetDoctorCommentListInfo>>
 * despite erasure, so RateListLoadCallback can parse a comment page.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetDoctorCommentListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class RateListTypeToken extends TypeToken<ResponseEntity<List<GetDoctorCommentListInfo>>> {
    final RateListLoadCallback owner;

    RateListTypeToken(RateListLoadCallback rateListLoadCallback) {
        this.owner = rateListLoadCallback;
    }
}
