/*
 * Handles the reply to a request on the day's featured article, parsing it into a raw
 * ResponseEntity through ClearFirstArticleResultType. Success is judged only by data being
 * non-null, not by the message. Null data or any error callback leaves HomeFragment.articles
 * untouched.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

//清空请求结果
class ClearFirstArticleCallback extends StatusResponseHandler {

    final HomeFragment fragment;

    ClearFirstArticleCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String operation) {

        // Any non-null data empties articles, and the day's article is loaded again with its new
        // praise state and count.
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new ClearFirstArticleResultType(this).getType(), operation);
        if (result.getData() != null) {
            //获取数据不为空，则清空数组
            fragment.articles.clear();
            fragment.requestFirstArticle();
        }
    }

    @Override
    public void onServerError(String error) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onRequestError(String error) {

    }
}
