/*
 * Shows one family doctor package and whether the logged-in user has bought it. onCreate reads the
 * user id from the stored System_Setting, binds views and builds a DetailImageTarget for picView.
 * It then sends GetFamilyDoctorContent, handled by ServiceDetailCallback, and
 * GetIsPurchaseFamilydoctor, handled by ServiceStatusCallback. It also wires the purchase button
 * to BuyServiceClickListener.
 */
package com.zenvira.family.ui.main.healthService;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetFamilyDoctorInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 家庭医生套餐详情界面
 */

public class HealthServiceDetailsActivity extends com.zenvira.family.base.BackActivity {

    private ImageView picView;
    GetFamilyDoctorInfo doctorInfo;
    ProgressBar progressBar;
    ImageView pictureView;
    TextView titleView;
    TextView priceView;
    TextView payNameView;
    TextView contentView;
    TextView purchaseView;
    /**
     * Created in onCreate before loadDetails sends its request.
     */
    com.bumptech.glide.request.target.GlideDrawableImageViewTarget imageTarget;

    /**
     * Read once in onCreate and sent as the userid parameter of every purchase check.
     */
    private int userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_health_service_details);
        setBackButtonEnabled(true);
        EmotionHelper.init(this);
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        pictureView = (ImageView) findViewById(R.id.picture);
        titleView = (TextView) findViewById(R.id.title);
        priceView = (TextView) findViewById(R.id.price);
        payNameView = (TextView) findViewById(R.id.payname);
        purchaseView = (TextView) findViewById(R.id.gmfw);
        picView = (ImageView) findViewById(R.id.pic_fw);
        contentView = (TextView) findViewById(R.id.content);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        imageTarget = new DetailImageTarget(HealthServiceDetailsActivity.this, picView);
        loadDetails();
        bindListeners();
        // onResume follows onCreate in the Android lifecycle and also calls checkPurchase, so
        // opening the screen sends this request twice.
        checkPurchase();
    }

    private void bindListeners() {
        purchaseView.setOnClickListener(new BuyServiceClickListener(this));
    }

    private void loadDetails() {
        StatusResponseHandler callback = new ServiceDetailCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetFamilyDoctorContent");
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "GetFamilyDoctorContent", null, params, callback, callback);
    }

    private void checkPurchase() {
        StatusResponseHandler callback = new ServiceStatusCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetIsPurchaseFamilydoctor");
        // The id is sent as a decimal string, for example 42 becomes "42".
        params.put("userid", userId + "");
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "GetIsPurchaseFamilydoctor", null, params, callback, callback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the purchase state is fetched again each time.
        checkPurchase();
    }
}
