package com.zenvira.family.ui.main.profile.myWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The wallet jobs from the start: the profile's "我的钱包" asks for a wallet password first, then
 * shows the balance and the records that the backend replacement holds for the phone (seed
 * "walletRecords": 50.00 each), and withdraws within that balance.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** A new user who sets the wallet password through the profile's wallet dialog. */
    private static Device withWallet(String phone) throws Exception {
        Device device = SignUp.newUser(phone);
        device.click(R.id.meRadioButton);
        device.click(R.id.iv_my_money);
        assertTrue(device.texts().contains("您还没有去设置密码，是否要去设置密码？"));
        device.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        device.type(R.id.wallet_news_password, "246810");
        device.type(R.id.wallet_confirm_password, "246810");
        device.click(R.id.wallet_bt_commit);
        return device;
    }

    private static void clickInDialog(Device device, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        device.tap(dialog.findViewById(id));
    }

    @Test
    public void settingThePasswordOpensTheWalletWithItsBalanceAndRecords() throws Exception {
        Device device = withWallet("13900000801");

        assertTrue(device.current() instanceof MyWalletActivity);
        assertTrue(device.texts().contains("余额为:50.00"));
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("邀请奖励", "20.00", "咨询退款", "30.00")));
    }

    @Test
    public void anAlipayWithdrawalKeepsToTheBalance() throws Exception {
        Device device = withWallet("13900000802");
        device.click(R.id.bt_withdraw);
        clickInDialog(device, R.id.apayall);
        device.type(R.id.name, "张三");
        device.type(R.id.acount, "zhangsan@example.com");
        device.type(R.id.loan, "80");
        device.click(R.id.bt_submit_withdraw);
        assertTrue(device.texts().contains("很抱歉,余额不足！"));

        device.type(R.id.loan, "20");
        device.click(R.id.bt_submit_withdraw);
        assertTrue(device.current() instanceof CashSuccess);
        assertTrue(device.texts().contains("请您随时查看您的支付宝信息"));
    }

    @Test
    public void aForgottenPasswordIsResetBySmsAndThenABankWithdrawalPasses() throws Exception {
        Device device = withWallet("13900000803");
        device.click(R.id.bt_withdraw);
        clickInDialog(device, R.id.exit);
        device.type(R.id.openbank, "工商银行");
        device.type(R.id.et_input_bank_name, "中山路支行");
        device.type(R.id.et_input_bank_city, "厦门");
        device.type(R.id.et_input_bank_card_name, "6222020000000000");
        device.type(R.id.et_input_bank_card_user, "李四");
        device.type(R.id.et_input_bank_card_phone, "13900000803");
        device.type(R.id.et_input_withdraw_value, "30");
        device.click(R.id.bt_submit_withdraw);
        clickInDialog(device, R.id.wallet_forgetpass);
        assertTrue(device.current() instanceof WalletForgetpassActivity);

        device.type(R.id.et_regist_username, "13900000803");
        device.click(R.id.btn_findpwd_send);
        device.type(R.id.et_reg_userpwd, BackendStarter.lastCode("13900000803"));
        device.type(R.id.reg_pwd, "135790");
        device.click(R.id.btn_reg_submit);
        assertEquals("密码重置成功", device.toast());
        assertTrue(device.current() instanceof WalletWithdrawFragment);

        device.click(R.id.bt_submit_withdraw);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.get_password)).setText("135790");
        clickInDialog(device, R.id.apay);
        assertTrue(device.current() instanceof CashSuccess);
        assertTrue(device.texts().contains("请您随时查看您的银行信息"));
    }

    @Test
    public void theWalletPasswordIsChangedInSettingsAgainstTheOldOne() throws Exception {
        Device device = withWallet("13900000804");
        // back from the wallet and the password screen to the profile tab
        device.current().finish();
        device.settle();
        device.current().finish();
        device.settle();
        device.click(R.id.iv_my_setting);
        device.click(R.id.change_wallet_password);
        device.type(R.id.ed_modify_password, "246810");
        device.type(R.id.ed_new_password, "975310");
        device.type(R.id.ed_confirm_password, "975310");
        device.click(R.id.eva_bt_commit);
        assertEquals("修改成功", device.toast());

        device.click(R.id.change_wallet_password);
        device.type(R.id.ed_modify_password, "246810");
        device.type(R.id.ed_new_password, "864200");
        device.type(R.id.ed_confirm_password, "864200");
        device.click(R.id.eva_bt_commit);
        assertEquals("原密码错误", device.toast());
    }
}
