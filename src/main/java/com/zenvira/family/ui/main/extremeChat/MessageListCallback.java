/*
 * Handles the reply to a chat-history request and writes its results straight into the consulting
 * chat activity's fields. On success it parses the list, closes the loading dialog, inserts the
 * records at the front or end of the shared dialogs list, tells the adapter, records the last
 * record's time and re-enables loading. On a server error it may show an end alert, hides the
 * history hint and cancels both timers.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.ConsultingToChatInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 对话列表请求回调
 */
class MessageListCallback extends StatusResponseHandler
{
    final ConsultingToChatActivity activity;
    //是否向前插入数据
    final int prependMode;

    /**
     * A prependMode of 1 inserts new records at the front; any other value appends them.
     */
    MessageListCallback(ConsultingToChatActivity activity, int prependMode)
    {
        this.activity = activity;
        this.prependMode = prependMode;
    }

    /**
     * 处理返回的对话列表
     */
    public void onOperation(String response)
    {
        // A type token is needed here because a plain class literal would lose the list's element
        // type to erasure.
        ResponseEntity<List<ConsultingToChatInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new ConsultingChatListType(this).getType(), response);
        activity.loadingDialog.dismiss();

        // Null or empty data leaves the list and adapter untouched, yet canLoadMore is still set
        // below.
        if(responseEntity.getData() != null && responseEntity.getData().size() > 0)
        {
            if(prependMode == 1)
            {
                //向前插入
                activity.dialogs.addAll(0, responseEntity.getData());
                // Only the new range is announced so existing rows keep their place; for example,
                // 20 older records fill positions 0 to 19.
                activity.messageAdapter.notifyItemRangeInserted(0, responseEntity.getData().size());
            }
            else
            {
                activity.dialogs.addAll(responseEntity.getData());
                activity.messageAdapter.notifyDataSetChanged();
                activity.messageList.smoothScrollToPosition(activity.dialogs.size() - 1);
            }

            // After a prepend the last element is still the previous newest record, so lastTime
            // only moves forward on an append.
            if(activity.dialogs.size() != 0)
            {
                //记录最后一条聊天记录最后聊天时间
                activity.lastTime = activity.dialogs.get(activity.dialogs.size() - 1).getDialog_datetime();
            }
        }

        // This runs on every success, so the next load is allowed even when nothing came back.
        activity.canLoadMore = true;
    }

    /**
     * 服务端错误
     */
    public void onServerError(String errorCode)
    {
        ResponseEntity error = GsonUtil.getInstance().fromJsonType(new ResponseEntityType(this).getType(), errorCode);
        if(error.getMessage().equals("咨询已结束！"))
            activity.showAlert("本次咨询已结束，点击确定关闭");

        activity.historyHint.setVisibility(View.GONE);
        if(activity.pollTimer != null)
            activity.pollTimer.cancel();
        if(activity.refreshTimer != null)
            activity.refreshTimer.cancel();
    }

    /**
     * 请求错误
     */
    public void onErrorResponse(VolleyError error)
    {

    }

    public void onRequestError(String errorCode)
    {

    }
}
