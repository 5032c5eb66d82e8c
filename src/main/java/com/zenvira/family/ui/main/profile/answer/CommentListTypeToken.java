/*
 * Carries the full generic type, a ResponseEntity of List of GetDoctorCommentListInfo, so Gson
 * builds typed list elements for CommentListListener despite erasure; owner keeps that listener.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetDoctorCommentListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class CommentListTypeToken extends TypeToken<ResponseEntity<List<GetDoctorCommentListInfo>>> {
    CommentListTypeToken(CommentListListener owner) {
        this.owner = owner;
    }

    private final CommentListListener owner;
}
