/*
 * Shows one order's contact details, goods, price and time, all filled from Intent extras chosen
 * by the "type" extra. Type 2 reads a CreateGoodOrder from "UserInfo" and a GoodsDetails from
 * "GoodInfo". Type 1 reads a GetMyOrderList from "Info" and uses its first item. In both cases the
 * contact fields come from the JSON string in USER_CONTACT, parsed into GetPayInfo. Listeners for
 * the goods area and both buttons come from separate classes, and onResume asks payHelper, once it
 * is set, to check for a pending order.
 */
package com.zenvira.family.ui.main.healthService;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenvira.family.R;
import com.zenvira.family.model.GetMyOrderList;
import com.zenvira.family.model.GetPayInfo;
import com.zenvira.family.model.GoodsDetails;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.wallet.CreateGoodOrder;
import com.zenvira.family.util.registry.StorageManager;

/**
 * 我购买的家庭医生服务详情界面
 */

public class MyServiceDetailsActivity extends com.zenvira.family.base.BackActivity {

    private TextView nameView;
    private TextView phoneView;
    private TextView addressView;
    private ImageView pictureView;
    private TextView titleView;
    private TextView priceView;
    private TextView price2View;
    private TextView payTimeView;
    private RelativeLayout statusLayout;
    private RelativeLayout goodsLayout;
    private ImageView cancelButton;
    private ImageView payButton;
    private String userName;
    private String userPhone;
    private String userAddress;
    private String createTime;
    private String picUrl;
    String goodsName;
    private float goodsPrice;
    float payPrice;
    String orderNo;
    private int userId;
    private String pendingText = "";
    /**
     * Null until another class assigns it; onResume skips the pending-order check while it is
     * null.
     */
    OrderPayDialog payHelper;
    /**
     * For type 2 this is the order's own ID; for type 1 it is the ID of the first item.
     */
    int orderId;
    int orderType;
    Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_service_details);
        setBackButtonEnabled(true);
        // -1 when the extra is missing. Any value other than 1 or 2 skips both branches, leaving
        // the text fields null and the prices 0.
        orderType = getIntent().getIntExtra("type", -1);
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        nameView = (TextView) findViewById(R.id.name);
        phoneView = (TextView) findViewById(R.id.phone);
        addressView = (TextView) findViewById(R.id.address);
        pictureView = (ImageView) findViewById(R.id.picture);
        titleView = (TextView) findViewById(R.id.title);
        priceView = (TextView) findViewById(R.id.price);
        price2View = (TextView) findViewById(R.id.price2);
        payTimeView = (TextView) findViewById(R.id.payTime);
        cancelButton = (ImageView) findViewById(R.id.cancel);
        payButton = (ImageView) findViewById(R.id.pay);
        statusLayout = (RelativeLayout) findViewById(R.id.status);
        goodsLayout = (RelativeLayout) findViewById(R.id.goods);
        intent = new Intent();
        if (orderType == 2) {
            CreateGoodOrder info = (CreateGoodOrder) getIntent().getSerializableExtra("UserInfo");
            GoodsDetails goodInfo = (GoodsDetails) getIntent().getSerializableExtra("GoodInfo");
            String userInfo = info.getUSER_CONTACT();
            // USER_CONTACT holds JSON that Gson maps onto GetPayInfo's NAME, PHONE and ADDRESS.
            GetPayInfo payInfo = new Gson().fromJson(userInfo, GetPayInfo.class);
            //姓名 电话 地址
            userName = payInfo.getNAME();
            userPhone = payInfo.getPHONE();
            userAddress = payInfo.getADDRESS();
            orderNo = info.getORDER_NO();
            orderId = info.getID();
            createTime = info.getCREATE_TIME();
            picUrl = goodInfo.getGoods().getMAIN_PIC();
            goodsName = goodInfo.getGoods().getNAME();
            goodsPrice = goodInfo.getGoods().getPRICE();
            // The paid price comes from the first stock entry, while goodsPrice uses the goods'
            // own price.
            payPrice = goodInfo.getStocks().get(0).getPRICE();
            // Type 2 always shows the status layout.
            statusLayout.setVisibility(View.VISIBLE);
        }else if (orderType == 1){
            GetMyOrderList baseInfo = (GetMyOrderList) getIntent().getSerializableExtra("Info");
            orderNo = baseInfo.getORDER_NO();
            // Only element 0 of the items list is used here and below for the id, picture, name
            // and price.
            orderId = baseInfo.getItems().get(0).getID();
            String userInfo = baseInfo.getUSER_CONTACT();
            GetPayInfo payInfo = new Gson().fromJson(userInfo, GetPayInfo.class);
            //姓名 电话 地址
            userName = payInfo.getNAME();
            userPhone = payInfo.getPHONE();
            userAddress = payInfo.getADDRESS();
            createTime = baseInfo.getTime();
            picUrl = baseInfo.getItems().get(0).getMAIN_PIC();
            goodsName = baseInfo.getItems().get(0).getNAME();
            goodsPrice = baseInfo.getItems().get(0).getPRICE();
            // For type 1 the shown price is the order's PAY_PRICE.
            payPrice = baseInfo.getPAY_PRICE();
            // STATE 1 shows the status layout; any other state hides it.
            if (baseInfo.getSTATE() == 1) {
                statusLayout.setVisibility(View.VISIBLE);
            } else {
                statusLayout.setVisibility(View.GONE);
            }
        }
        nameView.setText(userName);
        phoneView.setText(userPhone);
        addressView.setText(userAddress);
        titleView.setText(goodsName);
        // Both price fields show payPrice, not goodsPrice. For example, 99.0f prints "¥99.0".
        priceView.setText("¥" + payPrice);
        price2View.setText("¥" + payPrice);
        payTimeView.setText(createTime);

        // Glide loads picUrl asynchronously into pictureView and ties the load to this activity's
        // lifecycle.
        Glide.with(this)
                .load(picUrl)
                .into(pictureView);
        bindListeners();
    }

    private void bindListeners() {
        goodsLayout.setOnClickListener(new MyServiceDetailsClickListener(this));
        // payButton gets CancelDialogClickListener, while cancelButton gets
        // CancelOrderClickListener.
        payButton.setOnClickListener(new CancelDialogClickListener(this));
        cancelButton.setOnClickListener(new CancelOrderClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (payHelper != null) {
            // Runs on every resume once payHelper has been set.
            payHelper.checkPendingOrder();
        }
    }
}
