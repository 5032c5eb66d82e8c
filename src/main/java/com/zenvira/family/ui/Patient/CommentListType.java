/*
 * TypeToken subclass that keeps the generic type ResponseEntity<List<PatientComInfo>> at runtime,
 * so Gson can build comment objects for CommentListCallback.
 */
package com.zenvira.family.ui.Patient;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.PatientComInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Gson type of the comment list response.
 */
class CommentListType extends TypeToken<ResponseEntity<List<PatientComInfo>>> {
    final CommentListCallback listCallback;

    CommentListType(CommentListCallback listCallback) {
        this.listCallback = listCallback;
    }
}
