/*
 * Handles the server reply after deleting the comment shown on CommentDetail. On the message 操作成功
 * it sets result code 902 and closes the page; ArticleOfDay opens this page with request code 309.
 * Any other message leaves the page open with no notice, and each error shows the toast 删除失败.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 删除成功后返回上一页
 */
class DetailDeleteCallback extends StatusResponseHandler {

    final CommentDetail owner;

    DetailDeleteCallback(CommentDetail commentdetail) {
        super();
        owner = commentdetail;
    }

    @Override
    public void onOperation(String s) {
        // The response is parsed only to read its message.
        String mString = ((ResponseEntity) GsonUtil.getInstance().fromJsonType((new DetailDeleteToken(this)).getType(), s)).getMessage();
        if (mString.equals("操作成功")) {
            Log.e("操作成功", mString);
            // setResult runs before finish so the 902 code reaches the page that opened this one.
            owner.setResult(902);
            owner.finish();
        }

    }

    @Override
    public void onRequestError(String s) {
        // The page stays open after a failed request, so the user can try again.
        Toast.makeText(owner, "删除失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        Toast.makeText(owner, "删除失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String s) {
        Toast.makeText(owner, "删除失败", Toast.LENGTH_SHORT).show();
    }


}
