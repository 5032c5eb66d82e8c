/*
 * Subclassing TypeToken keeps the full generic type ResponseEntity<List<CommentInfo>> available at
 * runtime, so Gson can build the typed list that CommentListCallback reads.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.CommentInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class CommentListTypeToken extends TypeToken<ResponseEntity<List<CommentInfo>>> {
  final CommentListCallback callback;

  CommentListTypeToken(CommentListCallback callback) {
    this.callback = callback;
  }
}
