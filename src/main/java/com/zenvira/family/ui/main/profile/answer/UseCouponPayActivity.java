/*
 * Lists the logged-in user's coupons and pays for a consultation with the chosen one. onCreate
 * builds the list with a footer holding the commit button, sets a CouponSelectListener and
 * requests GetMyCouponList. A commit click goes to PayClickListener. payWithCoupon sends
 * selectedCouponId, expertId and the stored loginUser id.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.MyCouponList;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UseCouponPayActivity extends BackActivity {

    CouponListAdapter adapter;
    List<MyCouponList> coupons = new ArrayList<>();
    float amount;
    /**
     * Starts at -1 and is sent as CouponID unchanged if payWithCoupon runs before anything sets
     * it.
     */
    int selectedCouponId = -1;
    private int expertId;
    LinearLayout container;

    private RecyclerView couponList;
    private ImageView commitButton;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_use_coupon_pay);
        setBackButtonEnabled(true);

        // A missing docID extra gives -1, which payWithCoupon then sends as Expert_ID.
        expertId = getIntent().getIntExtra("docID", -1);
        couponList = (RecyclerView) findViewById(R.id.recyclerView);
        container = (LinearLayout) findViewById(R.id.linearlayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        couponList.setLayoutManager(layoutManager);

        final View footView = View.inflate(this, R.layout.layout_foot_view, null);
        commitButton = (ImageView) footView.findViewById(R.id.commit);
        adapter = new CouponListAdapter(coupons, this);
        // The footer view is registered through setHeaderView, so the commit button appears
        // wherever CouponListAdapter places its header row.
        adapter.setHeaderView(footView);
        couponList.setAdapter(adapter);

        adapter.setCouponCheckListener(new CouponSelectListener(this));
        loadCoupons();

        commitButton.setOnClickListener(new PayClickListener(this));
    }

    // 获取用户所有优惠券
    private void loadCoupons() {
        CouponListCallback callback = new CouponListCallback(this);
        // The user id is read from the "System_Setting" entry and defaults to 0 when no loginUser
        // value is stored.
        int loginUser = ((SystemSetting) StorageManager.getInstance().get(
                "System_Setting")).getValue("loginUser", 0);
        Map pm = new HashMap();
        pm.put("ActionName", "GetMyCouponList");
        pm.put("UserID", loginUser + "");

        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "babyProfile", null, pm, callback, callback);
    }

    /**
     * Uses the same request tag as loadCoupons and passes its callback object twice in the same
     * way, differing only in ActionName and parameters.
     */
    final void payWithCoupon() {
        CouponPriceCallback callback = new CouponPriceCallback(this);
        int loginUser = ((SystemSetting) StorageManager.getInstance().get(
                "System_Setting")).getValue("loginUser", 0);
        Map pm = new HashMap();
        pm.put("ActionName", "ConsultationConsumptionCoupon");
        pm.put("userid", loginUser + "");
        pm.put("CouponID", selectedCouponId + "");
        pm.put("Expert_ID", expertId + "");

        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "babyProfile", null, pm, callback, callback);
    }
}
