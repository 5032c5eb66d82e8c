package com.zenvira.family;

/**
 * A new user as the tests need one: the app started, and the phone registered through the
 * register screen with the code that the backend replacement sent; the app then shows its tabs.
 */
public final class SignUp {

    private SignUp() {
    }

    public static Device newUser(String phone) throws Exception {
        Device device = Device.launch();
        device.click(R.id.tv_register);
        device.type(R.id.et_regist_username, phone);
        device.click(R.id.btn_findpwd_send);
        device.type(R.id.et_reg_userpwd, BackendStarter.lastCode(phone));
        device.type(R.id.reg_pwd, "secret123");
        device.type(R.id.reg_pwd_confirm, "secret123");
        device.click(R.id.btn_reg_submit);
        return device;
    }
}
