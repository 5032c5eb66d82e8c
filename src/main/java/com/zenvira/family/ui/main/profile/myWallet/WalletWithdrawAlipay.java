/*
 * Collects Alipay withdrawal details (holder name, account, amount and remarks) and posts them as
 * InsertAlipayWithdrawals for the logged-in user. WithdrawSubmitClickListener receives this
 * activity and can call submitWithdrawal. WithdrawCallback, created per submission, handles the
 * reply and can reach the package-private fields such as formLayout and result.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class WalletWithdrawAlipay extends BackActivity {
    EditText nameEdit;
    EditText accountEdit;
    EditText amountEdit;
    private EditText remarksEdit;
    private Button submitButton;
    LinearLayout formLayout;
    /**
     * Read from the "System_Setting" entry in onCreate, with 0 passed as the default for
     * "loginUser".
     */
    private int userId;
    ResponseEntity result;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wallet_alipay);
        EmotionHelper.setup(this);
        setTitle("提现");
        setBackButtonEnabled(true);
        nameEdit= (EditText) findViewById(R.id.name);
        accountEdit= (EditText) findViewById(R.id.acount);
        amountEdit= (EditText) findViewById(R.id.loan);
        remarksEdit= (EditText) findViewById(R.id.remarks_loan);
        formLayout = (LinearLayout) findViewById(R.id.liner_);
        submitButton=(Button)findViewById(R.id.bt_submit_withdraw);
        // The cast requires the registry to hold a SystemSetting under "System_Setting".
        userId=((SystemSetting)StorageManager.getInstance().get("System_Setting")).getValue("loginUser",0);
        submitButton.setOnClickListener(new WithdrawSubmitClickListener(this));
    }

    /**
     * Reads every field's text when called, so edits made after onCreate are included. An empty
     * field is sent as an empty string.
     */
    final void submitWithdrawal() {
        // A new callback bound to this activity is created for each submission.
        WithdrawCallback listener = new WithdrawCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertAlipayWithdrawals");
        // Keys are sent exactly as written, with their case. This path uses UserID where the
        // bank-card path uses userid.
        params.put("UserID", userId+"");
        params.put("AlipayAccount",accountEdit.getText().toString()+"");
        params.put("UserName",nameEdit.getText().toString()+"");
        params.put("Money",amountEdit.getText().toString()+"");
        params.put("UserRemark",remarksEdit.getText().toString()+"");
        // The aGetDoctorList tag differs from babyProfile, so cancelling the wallet requests by
        // tag would leave this one alone.
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "aGetDoctorList",
                null, params, listener, listener);

    }

}
