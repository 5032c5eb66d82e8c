/*
 * Handles the reply to a weight save made from EditorWeightActivity. On status 200 it stores the
 * shown weight for the baby in the "weight" preferences file, which WeightFragment.onResume reads.
 * It then hands that weight back to the caller and closes the editor. Every other outcome shows
 * the add-failed toast, or the server-data toast when the reply cannot be parsed, and leaves the
 * editor open.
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

class WeightSaveCallback extends StatusResponseHandler {
    WeightSaveCallback(EditorWeightActivity activity) {
        this.activity = activity;
    }

    final EditorWeightActivity activity;

    @Override
    public void onOperation(String response) {
        Type type = new WeightSaveResponseType(this).getType();
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(type, response);
        if (entity == null) {
            Toast.makeText(activity, "服务器数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (entity.getStatus() == 200) {
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
            SharedPreferences sp = activity.getSharedPreferences("weight", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // commit writes synchronously, so the new value is stored before finish and is there
            // for the fragment's next resume.
            editor.putString(activity.babyInfo.getBabyID() + "name", activity.weightValue.getText().toString()).commit();

            // Reuses the editor's own launch intent as the result data and adds the saved weight
            // under "param2".
            Intent data = activity.getIntent();
            data.putExtra("param2", activity.weightValue.getText().toString());
            activity.setResult(0, data);
            activity.finish();
        } else {
            Toast.makeText(activity, "添加失败，请重试....", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRequestError(String message) {
        Toast.makeText(activity, "添加失败，请重试....", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String message) {
        Toast.makeText(activity, "添加失败，请重试....", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "添加失败，请重试....", Toast.LENGTH_SHORT).show();
    }
}
