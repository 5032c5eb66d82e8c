/*
 * Receives the reply to a praise request from ChoiceArticleFragment.praiseArticle and decodes it
 * through PraiseResponseType. ArticleClickListener had already updated the article's flag, count,
 * icon and text before the request was sent. praiseArticle builds a new instance for each request.
 */
package com.zenvira.family.ui.main.topline;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseCallback extends StatusResponseHandler
{
final ChoiceArticleFragment fragment;

        PraiseCallback(ChoiceArticleFragment fragment)
        {
        this.fragment=fragment;
        }

@Override
public void onOperation(String response) {

        ResponseEntity praiseResult = GsonUtil.getInstance().fromJsonType(new PraiseResponseType(this).getType(), response);

        if (praiseResult.getData()!=null)
        {

        }

        }

@Override
public void onServerError(String errorMsg) {

        }

@Override
public void onRequestError(String errorMsg) {
        }

@Override
public void onErrorResponse(VolleyError error) {


        }
        }
