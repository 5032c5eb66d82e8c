package com.zenvira.family.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account jobs from the app's start, through its screens and the backend replacement: a new
 * user lands on the login screen, registers, reaches the four tabs, signs out and in again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    public static void signOut(Device device) {
        device.click(R.id.meRadioButton);
        device.click(R.id.iv_my_setting);
        device.click(R.id.privacy_bt_commit);
    }

    @Test
    public void aSignedOutStartShowsTheLoginScreen() throws Exception {
        Device device = Device.launch();

        assertTrue(device.current() instanceof LoginActivity);
        assertTrue(device.texts().contains("登录"));
    }

    @Test
    public void registeringSignsInAndFillsTheFourTabsFromTheServer() throws Exception {
        Device device = SignUp.newUser("13900000001");

        assertTrue(device.current() instanceof MainActivity);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("首页", "头条", "发现", "我的")));
        // the home tab's experts and questions come from the replacement's store
        assertTrue(device.texts().contains("李文华"));
        assertTrue(device.texts().contains("宝宝不爱吃蔬菜怎么办？"));
    }

    @Test
    public void signingOutFromSettingsAndInAgainWithThePassword() throws Exception {
        Device device = SignUp.newUser("13900000002");
        signOut(device);
        assertTrue(device.current() instanceof LoginActivity);

        device.type(R.id.et_login_pwd, "secret123");
        device.click(R.id.btn_login);

        assertTrue(device.current() instanceof MainActivity);
    }

    @Test
    public void aWrongPasswordAndAnEmptyPhoneGetTheAppsMessages() throws Exception {
        Device device = SignUp.newUser("13900000003");
        signOut(device);

        device.type(R.id.et_login_pwd, "wrong999");
        device.click(R.id.btn_login);
        assertEquals("手机号或密码错误", device.toast());
        assertTrue(device.current() instanceof LoginActivity);

        device.type(R.id.et_login_username, "");
        device.click(R.id.btn_login);
        EditText phone = device.view(R.id.et_login_username);
        assertEquals("用户名不能为空", String.valueOf(phone.getError()));
    }

    @Test
    public void aForgottenPasswordIsResetBySmsCodeAndTheNewOneSignsIn() throws Exception {
        Device device = SignUp.newUser("13900000004");
        signOut(device);
        device.click(R.id.tv_pwd);
        device.type(R.id.et_regist_username, "13900000004");
        device.click(R.id.btn_findpwd_send);
        device.type(R.id.et_reg_userpwd, BackendStarter.lastCode("13900000004"));
        device.type(R.id.reg_pwd, "newpass456");
        device.type(R.id.reg_pwd_confirm, "newpass456");
        device.click(R.id.btn_reg_submit);
        assertEquals("密码重置成功", device.toast());
        assertTrue(device.current() instanceof LoginActivity);

        device.type(R.id.et_login_pwd, "newpass456");
        device.click(R.id.btn_login);

        assertTrue(device.current() instanceof MainActivity);
    }

    @Test
    public void myAccountFromTheProfileTabShowsTheSignedInPhone() throws Exception {
        Device device = SignUp.newUser("13900000005");
        device.click(R.id.meRadioButton);
        device.click(R.id.my_account);

        assertTrue(device.current() instanceof MyAccountActivity);
        assertTrue(device.texts().contains("账号：13900000005"));
    }

    @Test
    public void aNumberStartingWith19RegistersAndGetsAPasswordResetCode() throws Exception {
        Device device = SignUp.newUser("19900000006");
        assertTrue(device.current() instanceof MainActivity);

        signOut(device);
        device.click(R.id.tv_pwd);
        device.type(R.id.et_regist_username, "19900000006");
        device.click(R.id.btn_findpwd_send);
        assertEquals("验证码已发送", device.toast());
    }
}
