/*
 * TypeToken for a raw ResponseEntity with no type argument, so data is bound to no model class;
 * ClearFirstArticleRefreshCallback only tests it for null.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 首页大图文章刷新回调函数
 *
 */
class ClearFirstArticleRefreshResultType extends TypeToken<ResponseEntity> {

    final ClearFirstArticleRefreshCallback listener;

    ClearFirstArticleRefreshResultType(ClearFirstArticleRefreshCallback listener) {
        this.listener = listener;
    }
}
