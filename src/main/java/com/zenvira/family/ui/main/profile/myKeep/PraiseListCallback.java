/*
 * Handles the reply to a saved-items page request. On success it parses the JSON, appends the
 * items to the activity's list, picks the data or empty layout, redraws the adapter and ends both
 * swipe indicators. Each error path instead dismisses the dialog, ends the indicators and steps
 * the page number back.
 */
package com.zenvira.family.ui.main.profile.myKeep;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.UserPraiseList;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class PraiseListCallback extends StatusResponseHandler
{
    final MyKeepActivity activity;

    PraiseListCallback(MyKeepActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onOperation(String data)
    {
        PraiseListTypeToken typeToken = new PraiseListTypeToken(this);
        Type type = typeToken.getType();
        Object object = GsonUtil.getInstance().fromJsonType(type, data);
        // Gson built the object from the token's full generic type, so this cast matches what was
        // parsed.
        ResponseEntity<List<UserPraiseList>> responseEntity = (ResponseEntity<List<UserPraiseList>>) object;
        activity.loadingDialog.dismiss();
        if (responseEntity.getData() != null)
        {
            List<UserPraiseList> list = responseEntity.getData();
            // Results are appended after earlier pages rather than replacing them; a refresh
            // empties the list before asking for page 1.
            activity.praiseList.addAll(list);
        }
        // The empty layout shows only when data is null and no earlier items are held. An empty
        // list keeps the data layout visible.
        if (responseEntity.getData() == null && activity.praiseList.isEmpty())
        {
            activity.dataLayout.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            activity.dataLayout.setVisibility(View.VISIBLE);
            activity.emptyLayout.setVisibility(View.GONE);
        }
        activity.adapter.notifyDataSetChanged();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String data)
    {
        stopLoading();
    }

    @Override
    public void onServerError(String data)
    {
        stopLoading();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError)
    {
        stopLoading();
    }

    private void stopLoading()
    {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (activity.pageIndex > 1)
        {
            // Example: a failed page 3 sets pageIndex back to 2; at 1 it stays unchanged, so a
            // failed first load or refresh still asks for page 1 next time.
            activity.pageIndex--;
        }
    }
}
