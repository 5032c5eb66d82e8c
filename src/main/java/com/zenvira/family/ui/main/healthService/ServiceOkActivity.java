/*
 * Read-only summary of a bought service. onCreate initialises EmotionHelper, reads the user id,
 * and takes the MyServicelistInfo from the "info" extra. initViews then shows its title, user
 * name, phone and price. initViews reads serviceInfo without a null check, so the extra must be
 * present.
 */
package com.zenvira.family.ui.main.healthService;

import android.os.Bundle;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.MyServicelistInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.registry.StorageManager;

/**
 * 我购买的家庭医生服务详情界面
 */

public class ServiceOkActivity extends com.zenvira.family.base.BackActivity {

    private int userId;
    private TextView setMealView;
    private TextView userNameView;
    private TextView phoneView;
    private TextView priceView;
    private MyServicelistInfo serviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_ok);
        EmotionHelper.init(this);
        setBackButtonEnabled(true);
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        serviceInfo = (MyServicelistInfo) getIntent().getSerializableExtra("info");
        initViews();
    }

    private void initViews() {
        setMealView = (TextView) findViewById(R.id.setMeal);
        userNameView = (TextView) findViewById(R.id.userName);
        phoneView = (TextView) findViewById(R.id.phone);
        priceView = (TextView) findViewById(R.id.price);
        setMealView.setText(serviceInfo.getTitle());
        userNameView.setText(serviceInfo.getUSER_NAME());
        phoneView.setText(serviceInfo.getUSER_PHONE());
        // Uses the full-width yen sign, for example a price of 99.0 shows "￥99.0".
        priceView.setText("￥" + serviceInfo.getPrice());
    }

}
