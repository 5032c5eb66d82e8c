/*
 * Turns the server's reply to a height save into user feedback. onOperation parses the reply as a
 * ResponseEntity through GsonUtil, using ResponseEntityTypeToken for the type. On status 200 it
 * stores the height text in the "height" preferences under the baby id plus "name", puts the text
 * under "param", sets result 0 and finishes EditorHeightActivity.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

/**
 * Handles the reply to the height save request. Each error callback shows a failure toast, and
 * onOperation reacts to the reply.
 */
class HeightSaveResponse extends StatusResponseHandler {
    final EditorHeightActivity activity;

    HeightSaveResponse(EditorHeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String message) {
        Toast.makeText(activity,"添加失败，请重试....",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String message) {
        Toast.makeText(activity,"添加失败，请重试....",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity,"添加失败，请重试....",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperation(String response) {
        // The TypeToken subclass carries ResponseEntity as its type argument, so getType yields
        // that type for Gson.
        Type resultType = new ResponseEntityTypeToken(this).getType();
        ResponseEntity result = GsonUtil
                .getInstance()
                .fromJsonType(resultType, response);
        // A null result is treated as a reply that could not be read, and the activity stays open.
        if (result == null) {
            Toast.makeText(activity,"服务器数据错误",Toast.LENGTH_SHORT).show();
            return;
        }
        // Any status other than 200 counts as a failed save and leaves the activity open.
        if (result.getStatus() == 200) {
            Toast.makeText(activity,"保存成功",Toast.LENGTH_SHORT).show();
            SharedPreferences sharedPreferences = activity.getSharedPreferences("height",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(activity.babyInfo.getBabyID()+"name",activity.heightValue.getText().toString());
            // commit writes synchronously, so the value is stored before the activity finishes.
            editor.commit();

            Intent intent = activity.getIntent();
            // Returned under "param", the key BabyDataChartActivity reads into the height view.
            intent.putExtra("param",activity.heightValue.getText().toString());
            activity.setResult(0,intent);
            activity.finish();
        } else {
            Toast.makeText(activity,"添加失败，请重试....",Toast.LENGTH_SHORT).show();
        }
    }
}
