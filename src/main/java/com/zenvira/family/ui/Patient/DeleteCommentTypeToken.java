/*
 * Supplies the ResponseEntity type to Gson; getType takes its value from the generic superclass,
 * and the stored handler plays no part in it.
 */
package com.zenvira.family.ui.Patient;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DeleteCommentTypeToken extends TypeToken<ResponseEntity> {
    final DeleteCommentResponse deleteListener;

    DeleteCommentTypeToken(DeleteCommentResponse deleteListener) {
        this.deleteListener = deleteListener;
    }
}
