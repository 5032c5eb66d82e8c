/*
 * Collects bank-card withdrawal details and submits them after the user confirms with the wallet
 * password. WithdrawFragmentSubmitListener handles the submit button, and
 * WithdrawRuleClickListener handles the tips view; both receive this activity. showPasswordDialog
 * builds the password dialog, whose confirm, cancel and forgot-password views use
 * PasswordConfirmListener, DismissDialogListener and OpenForgetPasswordListener. Confirming calls
 * submitWithdrawal. The single WithdrawResponseListener built in onCreate handles the reply and
 * opens CashSuccess when the server reports success.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.Md5Util;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class WalletWithdrawFragment extends BackActivity {
    EditText openBankEdit;
    EditText branchEdit;
    EditText cityEdit;
    EditText cardNumberEdit;
    EditText cardUserEdit;
    EditText cardPhoneEdit;
    EditText amountEdit;
    private TextView tipsView;
    private Button submitButton;
    private EditText remarkEdit;
    /**
     * Anchor view for the snackbars that WithdrawResponseListener shows.
     */
    LinearLayout rootLayout;
    /**
     * Built once in onCreate and reused for every submission from this screen.
     */
    VolleyResponseListener withdrawListener;
    private int userId;
    /**
     * Assigned by showPasswordDialog before any dialog listener is attached, so those listeners
     * find it set when they dismiss it.
     */
    AlertDialog passwordDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_wallet_withdraw);
        setTitle("提现");
        setBackButtonEnabled(true);
        EmotionHelper.setup(this);
        openBankEdit = (EditText) findViewById(R.id.openbank);
        rootLayout = (LinearLayout) findViewById(R.id.rootView);
        branchEdit = (EditText) findViewById(R.id.et_input_bank_name);
        cityEdit = (EditText) findViewById(R.id.et_input_bank_city);
        cardNumberEdit = (EditText) findViewById(R.id.et_input_bank_card_name);
        cardUserEdit = (EditText) findViewById(R.id.et_input_bank_card_user);
        cardPhoneEdit = (EditText) findViewById(R.id.et_input_bank_card_phone);
        amountEdit = (EditText) findViewById(R.id.et_input_withdraw_value);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        remarkEdit=(EditText)findViewById(R.id.loan);
        submitButton = (Button) findViewById(R.id.bt_submit_withdraw);
        tipsView.setOnClickListener(new WithdrawRuleClickListener(this));
        submitButton.setOnClickListener(new WithdrawFragmentSubmitListener(this));
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting"))
                .getValue("loginUser", 0);
        withdrawListener = new WithdrawResponseListener(this);
    }

    final void showPasswordDialog() {
        // The parent is null because the dialog, not a view group of this screen, hosts the
        // inflated layout.
        View view = LayoutInflater.from(this).inflate(R.layout.wallet_forgetpass, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // show() returns the dialog already displayed, so it is stored before the three click
        // listeners that read it are created.
        passwordDialog = builder.show();
        view.findViewById(R.id.wallet_forgetpass).setOnClickListener(new OpenForgetPasswordListener(this));
        view.findViewById(R.id.apay).setOnClickListener(new PasswordConfirmListener(this, view));
        view.findViewById(R.id.exit).setOnClickListener(new DismissDialogListener(this));
    }

    /**
     * Called by PasswordConfirmListener with the typed password. It reads all form fields at call
     * time and sends only the Md5Util.md5 digest of the password.
     */
    public void submitWithdrawal(String password) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertWithdrawals");
        params.put("userid", userId + "");
        params.put("pass", Md5Util.md5(password));
        // getText() returns an Editable, and appending an empty string turns it into its current
        // text, so a typed 100 is sent as "100". Empty fields are sent as empty strings.
        params.put("Money", amountEdit.getText() + "");
        params.put("Bank", openBankEdit.getText() + "");
        params.put("Branch", branchEdit.getText() + "");
        params.put("PlaceBank", cityEdit.getText() + "");
        params.put("BankCardNo", cardNumberEdit.getText() + "");
        params.put("CardUserName", cardUserEdit.getText() + "");
        params.put("CardPhone", cardPhoneEdit.getText() + "");
        params.put("UserRemark", remarkEdit.getText() + "");
        // Uses the babyProfile tag shared with MyWalletActivity's requests, and the listener built
        // in onCreate for both success and error.
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "babyProfile",
                null, params, withdrawListener, withdrawListener);
    }

}
