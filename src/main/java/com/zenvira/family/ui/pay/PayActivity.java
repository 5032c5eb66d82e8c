package com.zenvira.family.ui.pay;

import android.os.Bundle;
import android.widget.TextView;

import com.zenvira.family.base.BaseActivity;
import com.zenvira.family.model.base.pay.Order;

/**
 * Pays the order handed in the "order" bundle and returns RESULT_OK once it is paid, or
 * RESULT_CANCELED with a message when it is not.
 */
public class PayActivity extends BaseActivity {
    Order order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("正在支付…");
        setContentView(text);
        order = (Order) getIntent().getBundleExtra("order").getSerializable("order");
        order.setPayListener(new OrderPayListener(this));
        order.pay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        order.cancelPay();
    }
}
