package com.zenvira.family.ui.main.profile.myBabyManager;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The nickname editor opened from MyAccountActivity with the shown nickname under "name_default".
 * Saving stores the nickname (EditNickName) and closes the editor; My account reloads it.
 */
public class NickName extends BackActivity {

    private EditText nameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nick_name);
        setBackButtonEnabled(true);
        String name = getIntent().getStringExtra("name_default");
        nameEdit = (EditText) findViewById(R.id.nick_name);
        nameEdit.setText(name == null ? "" : name.replace("昵称：", ""));
        ((TextView) findViewById(R.id.save)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveNickName();
            }
        });
    }

    private void saveNickName() {
        int userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "EditNickName");
        params.put("UserID", "" + userId);
        params.put("NickName", nameEdit.getText().toString());
        StatusResponseHandler callback = new StatusResponseHandler() {
            @Override
            public void onOperation(String response) {
                showMessage(response);
                finish();
            }

            @Override
            public void onRequestError(String response) {
                showMessage(response);
            }

            @Override
            public void onServerError(String response) {
                showMessage(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                getErrorResponseMessage(error);
            }
        };
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "babyProfile", null, params,
                callback, callback);
    }

    private void showMessage(String response) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(this, entity.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
