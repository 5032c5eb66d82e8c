/*
 * Shows the logged-in user's coupons in a pull-to-refresh list. onCreateView builds the views and
 * calls loadPage, which posts a GetMyCouponList request through VolleyManager. CouponListCallback
 * then appends the returned page to the shared coupons list, switches between the data and no-data
 * layouts and notifies the adapter. CouponRefreshListener clears the list and reloads page 1,
 * while CouponLoadMoreListener only ends the load-more indicator. The list, adapter, layouts,
 * dialog and swipe layout have package access because those helper classes read and change them
 * directly.
 */
package com.zenvira.family.ui.main.profile.coupon;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.MyCouponList;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponFragment extends BaseFragment {
    /**
     * The adapter holds this same instance, so the list is only mutated, never reassigned;
     * callbacks append to it and a refresh clears it.
     */
    List<MyCouponList> coupons = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Starts at 1 and is read only for the first request; the refresh path passes a literal 1
     * instead.
     */
    private int pageIndex = 1;
    RelativeLayout noDataLayout;
    RelativeLayout dataLayout;
    CouponAdapter adapter;
    Dialog loadingDialog;


    SwipeToLoadLayout swipeLayout;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_coupon, container, false);

        // The dialog is shown before the first request. CouponListCallback.onOperation and
        // onErrorResponse dismiss it.
        loadingDialog = DialogUtil.createProgressDialog(getActivity(), "正在加载...");
        loadingDialog.show();

        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);
        // Each listener gets this fragment so it can reach the list, the adapter and the swipe
        // layout.
        swipeLayout.setOnRefreshListener(new CouponRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new CouponLoadMoreListener(this));

        dataLayout = (RelativeLayout) view.findViewById(R.id.relat_data);
        noDataLayout = (RelativeLayout) view.findViewById(R.id.linearlayout_nodata);

        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Created before loadPage runs, so the callback always has an adapter to notify.
        adapter = new CouponAdapter(coupons, getActivity());
        recyclerView.setAdapter(adapter);

        loadPage(pageIndex);
        return view;
    }

    final void loadPage(int pageIndex) {
        CouponListCallback callback = new CouponListCallback(this);
        // Reads the logged-in user id from the stored SystemSetting, passing 0 as the fallback;
        // the cast assumes the registry entry under that key is a SystemSetting.
        int userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting"))
                .getValue("loginUser", 0);
        // Every value is sent as a string; PageSize is fixed at 10 rows per page.
        Map<String, String> params = new HashMap<String,String>();
        params.put("ActionName", "GetMyCouponList");
        params.put("UserID", "" + userId);

        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "" + 10);
        // The same callback instance is passed in both handler positions, so one object receives
        // both the parsed results and the Volley errors.
        VolleyManager.getInstance().
                sendRequest("https://service.example/Mobile/Mobile.do", "babyProfile",
                        null, params, callback, callback);

    }

    @Override
    public void onResume() {
        super.onResume();
        // This and onPageEnd in onPause report the same page name to Umeng analytics, so the two
        // calls bracket the time the page is visible.
        MobclickAgent.onPageStart("我的优惠券");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的优惠券");

    }
}
