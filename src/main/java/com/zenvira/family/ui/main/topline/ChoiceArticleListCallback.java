/*
 * Receives the reply to a page request from ChoiceArticleFragment. A reply with data is decoded as
 * a list of articles and appended to the fragment's list. Each error path closes the dialog and
 * the swipe indicators and steps the page index back.
 */
package com.zenvira.family.ui.main.topline;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.Collection;

class ChoiceArticleListCallback extends StatusResponseHandler
{
final ChoiceArticleFragment fragment;

        ChoiceArticleListCallback(ChoiceArticleFragment fragment)
        {
        this.fragment=fragment;
        }

@Override
public void onOperation(String response) {

        Type type = new ChoiceArticleListType(this).getType();

        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(type, response);

        // A reply whose data is null leaves the list unchanged, and only the swipe indicators are
        // reset below.
        if ((entity != null ? entity.getData() : null) != null) {

        fragment.loadingDialog.dismiss();
        // Pages are appended, so a refresh relies on RefreshListener having cleared the list
        // first.
        fragment.articles.addAll((Collection) entity.getData());
        fragment.adapter.notifyDataSetChanged();
        }

        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
        }

private void stopLoading() {
        fragment.loadingDialog.dismiss();
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (fragment.pageIndex > 1) {
        fragment.pageIndex--;
        }
        }

@Override
public void onServerError(String errorMsg) {
        stopLoading();

        }

@Override
public void onRequestError(String errorMsg) {
        stopLoading();
        }

@Override
public void onErrorResponse(VolleyError error) {
        stopLoading();


        }
        }
