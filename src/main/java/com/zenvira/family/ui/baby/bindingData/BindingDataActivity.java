package com.zenvira.family.ui.baby.bindingData;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定医院已有的宝宝资料：输入医院或医生给的绑定编号，把宝宝（Intent 里的 "babyid"）绑定过去。
 */
public class BindingDataActivity extends BackActivity implements View.OnClickListener {

    private String babyId;
    private EditText codeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_data);
        setBackButtonEnabled(true);
        babyId = getIntent().getStringExtra("babyid");
        codeEdit = (EditText) findViewById(R.id.et_binding_code);
        findViewById(R.id.bt_binding_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String code = codeEdit.getText().toString().trim();
        if (code.isEmpty()) {
            codeEdit.setError("请输入绑定编号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SetBabyHospitalBind");
        params.put("BabyID", "" + babyId);
        params.put("DoctorID", code);
        BindingCallback callback = new BindingCallback();
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do",
                "bindingData", null, params, callback, callback);
    }

    private class BindingCallback extends StatusResponseHandler {

        @Override
        public void onOperation(String resResult) {
            Toast.makeText(BindingDataActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onRequestError(String resResult) {
            ResponseEntity response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, resResult);
            Toast.makeText(BindingDataActivity.this, response == null ? "绑定失败" : response.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onServerError(String resResult) {
            onRequestError(resResult);
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            Toast.makeText(BindingDataActivity.this, "无法正常连接服务器，请检查您的网络", Toast.LENGTH_SHORT).show();
        }
    }
}
