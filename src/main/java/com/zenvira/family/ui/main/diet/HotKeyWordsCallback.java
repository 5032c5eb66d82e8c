/*
 * Loads popular search keywords. The reply is parsed into a ResponseEntity of HotKeyWords, each
 * entry's KEYWORD string is appended to the activity's keyWords list, and keyWordAdapter is
 * refreshed once after the loop. Null data or an unparsable body change nothing, and the error
 * callbacks are empty.
 */
package com.zenvira.family.ui.main.diet;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HotKeyWords;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HotKeyWordsCallback extends StatusResponseHandler {
    final DietManagerActivity2 activity;

    HotKeyWordsCallback(DietManagerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<HotKeyWords>> response = GsonUtil.getInstance().fromJsonType(new HotKeyWordsListToken(this).getType(), result);
        if (response != null) {
            if (response.getData() != null) {
                List<HotKeyWords> list = response.getData();
                for (int i = 0; i < list.size(); i++) {
                    Log.e("2222", list.get(i).getKEYWORD());
                    // Keywords are appended without clearing first, so entries already in keyWords
                    // stay ahead of the new ones.
                    activity.keyWords.add(list.get(i).getKEYWORD());
                }
                activity.keyWordAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onServerError(String result) { }

    @Override
    public void onRequestError(String result) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
