/*
 * Payment form for a family doctor service. onCreate reads the user id and the "type" extra, which
 * is 0 if absent. initViews then takes the title and price from a GetFamilyDoctorInfo ("GoodInfo")
 * when type is 1. Otherwise it reads a MyServicelistInfo ("info"), whose stored user name and
 * phone also prefill the inputs. fillViews shows the title and price, and the pay button is wired
 * to PayClickListener.
 */
package com.zenvira.family.ui.main.healthService;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetFamilyDoctorInfo;
import com.zenvira.family.model.MyServicelistInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.registry.StorageManager;

/**
 * 家庭医生服务支付界面
 */

public class MyServicePayActivity extends com.zenvira.family.base.BackActivity {

    private LinearLayout rootView;
    private TextView setMealView;
    EditText userNameInput;
    EditText phoneInput;
    private TextView priceView;
    private TextView payButton;
    private int userId;
    /**
     * 1 selects the GoodInfo extra; any other value, including the 0 default, reads the info
     * extra.
     */
    private int type;
    GetFamilyDoctorInfo doctorInfo;
    MyServicelistInfo serviceInfo;
    String title;
    /**
     * Taken from whichever extra was read; fillViews prints it with no currency sign, for example
     * 99.0f shows "99.0".
     */
    float price;
    /**
     * Null until assigned elsewhere; onResume checks for a pending order only once it is set.
     */
    OrderPayDialog payHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_service_pay);
        setBackButtonEnabled(true);
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        type = getIntent().getIntExtra("type", 0);
        initViews();
        fillViews();
        bindListeners();
    }

    private void initViews() {
        rootView = (LinearLayout) findViewById(R.id.rootView);
        setMealView = (TextView) findViewById(R.id.setMeal);
        userNameInput = (EditText) findViewById(R.id.userName);
        phoneInput = (EditText) findViewById(R.id.phone);
        priceView = (TextView) findViewById(R.id.price);
        payButton = (TextView) findViewById(R.id.pay);
        // initViews must run before fillViews, because fillViews uses the title and price set
        // here.
        if (type == 1) {
            doctorInfo = (GetFamilyDoctorInfo) getIntent().getSerializableExtra("GoodInfo");
            title = doctorInfo.getTitle();
            price = doctorInfo.getPrice();
        } else {
            serviceInfo = (MyServicelistInfo) getIntent().getSerializableExtra("info");
            title = serviceInfo.getTitle();
            price = serviceInfo.getPrice();
            userNameInput.setText(serviceInfo.getUSER_NAME());
            phoneInput.setText(serviceInfo.getUSER_PHONE());
        }
    }

    private void fillViews() {
        setMealView.setText(title);
        priceView.setText(price + "");
    }

    private void bindListeners() {
        payButton.setOnClickListener(new PayClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (payHelper != null) {
            payHelper.checkPendingOrder();
        }
    }

}
