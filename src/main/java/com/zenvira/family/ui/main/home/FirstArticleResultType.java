package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 首页每日文章返回类型
 *
 */
class FirstArticleResultType extends TypeToken<ResponseEntity<List<GetFirstArticle>>> {

    final FirstArticleCallback listener;

    FirstArticleResultType(FirstArticleCallback listener) {
        this.listener = listener;
    }
}
