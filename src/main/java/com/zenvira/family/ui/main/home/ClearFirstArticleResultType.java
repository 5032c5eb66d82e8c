/*
 * Raw ResponseEntity TypeToken for ClearFirstArticleCallback, which only checks whether data is
 * null, so no payload type is given.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 *  首页大图文章回调类型
 *
 */
class ClearFirstArticleResultType extends TypeToken<ResponseEntity> {

    final ClearFirstArticleCallback listener;

    ClearFirstArticleResultType(ClearFirstArticleCallback listener) {
        this.listener = listener;
    }
}
