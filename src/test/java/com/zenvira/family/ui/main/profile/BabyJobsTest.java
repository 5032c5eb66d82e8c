package com.zenvira.family.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.healthfilemodule.HealthFileActivity;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.home.BabyfilemanagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The baby jobs from the profile tab: add a baby or bind the hospital's file of one, switch the
 * default baby on the card, edit and unlink a baby, through the app's screens and the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class BabyJobsTest {

    /** Presses a button of the showing dialog, as a user taps it. */
    public static void press(Device device, int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            device.tap(((AlertDialog) dialog).getButton(which));
        } else {
            device.tap(((android.support.v7.app.AlertDialog) dialog).getButton(which));
        }
        device.settle();
    }

    /** Fills the new baby file (birth on the first of January of the year) and saves it. */
    static void fillNewBaby(Device device, String name, int year, String height) {
        device.click(R.id.bt_new_data);
        device.type(R.id.edit_name, name);
        device.type(R.id.edit_Rise, height);
        device.click(R.id.relat_birth1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, 0, 1);
        press(device, DialogInterface.BUTTON_POSITIVE);
        device.click(R.id.add_img);
    }

    /** Profile "+" → the new-file screen → saved; the app returns to its tabs. */
    public static void addFirstBaby(Device device, String name, int year) {
        device.click(R.id.meRadioButton);
        device.click(R.id.add_baby);
        fillNewBaby(device, name, year, "");
    }

    private static void openBabyCard(Device device) {
        ViewPager pager = device.view(R.id.viewpager);
        device.tap(pager.getChildAt(0));
    }

    private static String text(Device device, int id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    @Test
    public void addingABabyShowsItOnTheProfileCardAndTheHomeCard() throws Exception {
        Device device = SignUp.newUser("13960000201");
        device.click(R.id.meRadioButton);
        device.click(R.id.add_baby);
        fillNewBaby(device, "小明", 2025, "50");

        assertTrue(device.current() instanceof MainActivity);
        assertTrue(device.texts().contains("小明"));
        assertEquals("50.0cm", text(device, R.id.height));
        // the home card: the baby's age and the tip of that age
        device.click(R.id.homeRadioButton);
        assertEquals("1岁11个月", text(device, R.id.text));
        assertEquals("培养规律作息和自主进食，每半年做一次体检。", text(device, R.id.tv_home_tips));
    }

    @Test
    public void switchingTheBabyOnTheCardMakesItTheDefault() throws Exception {
        Device device = SignUp.newUser("13960000202");
        addFirstBaby(device, "小明", 2025);
        openBabyCard(device);
        device.click(R.id.add_baby);
        fillNewBaby(device, "小红", 2026, "52");
        assertEquals("0.0cm", text(device, R.id.height));

        device.click(R.id.bt_my_baby_manager);

        assertEquals("52.0cm", text(device, R.id.height));
        assertEquals("百白破疫苗（加强）", text(device, R.id.yimiao));
        // the home card now follows the second baby
        device.click(R.id.homeRadioButton);
        assertEquals("辅食逐渐多样化，注意口腔清洁，按时接种麻疹疫苗。", text(device, R.id.tv_home_tips));
    }

    @Test
    public void editingABabyRenamesItAndUnlinkingRemovesIt() throws Exception {
        Device device = SignUp.newUser("13960000203");
        addFirstBaby(device, "小明", 2025);
        openBabyCard(device);
        assertTrue(device.current() instanceof BabyfilemanagementActivity);

        device.type(R.id.edit_name, "明明");
        device.click(R.id.preserved);
        assertTrue(device.current() instanceof MainActivity);
        assertTrue(device.texts().contains("明明"));

        openBabyCard(device);
        device.click(R.id.bt_del_baby_profile);
        press(device, DialogInterface.BUTTON_POSITIVE);
        assertTrue(device.current() instanceof MainActivity);
        assertTrue(device.view(R.id.add_baby).isShown());
        assertTrue(!device.texts().contains("明明"));
    }

    @Test
    public void bindingTheHospitalsFileBringsTheBabyAndItsReportIn() throws Exception {
        Device device = SignUp.newUser("13960000204");
        device.click(R.id.meRadioButton);
        device.click(R.id.add_baby);
        device.click(R.id.bt_binding_data);
        device.click(R.id.bt_binding_submit);
        assertEquals("请输入绑定编号", ((EditText) device.view(R.id.et_binding_code)).getError().toString());
        device.type(R.id.et_binding_code, "999");
        device.click(R.id.bt_binding_submit);
        assertEquals("没有此绑定编号的宝宝资料", device.toast());
        // the hospital's file of 小明, born 2024-01-15
        device.type(R.id.et_binding_code, "202401150001");
        device.click(R.id.bt_binding_submit);
        assertEquals("绑定成功", device.toast());
        // the file is this user's now, and a second binding of it is refused
        device.click(R.id.bt_binding_data);
        device.type(R.id.et_binding_code, "202401150001");
        device.click(R.id.bt_binding_submit);
        assertEquals("该宝宝资料已被绑定", device.toast());
        device.current().finish();
        device.settle();
        device.current().finish();
        device.settle();

        assertTrue(device.current() instanceof MainActivity);
        assertTrue(device.texts().contains("小明"));
        // his screening report shows in his health file
        device.current().startActivity(new Intent(device.current(), HealthFileActivity.class));
        device.settle();
        device.click(R.id.tv_follow_up_health);
        assertTrue(device.texts().contains("2024-05-06"));
    }

    @Test
    public void editingAGirlWithoutTouchingHerSexKeepsIt() throws Exception {
        Device device = SignUp.newUser("15019000002");
        device.click(R.id.meRadioButton);
        device.click(R.id.add_baby);
        device.click(R.id.bt_new_data);
        device.type(R.id.edit_name, "朵朵");
        ((Spinner) device.view(R.id.spinner_sex)).setSelection(1);
        device.click(R.id.relat_birth1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2025, 0, 1);
        press(device, DialogInterface.BUTTON_POSITIVE);
        device.click(R.id.add_img);
        openBabyCard(device);
        assertEquals("女宝", ((Spinner) device.view(R.id.spinner_sex)).getSelectedItem());

        device.type(R.id.edit_name, "朵儿");
        device.click(R.id.preserved);
        openBabyCard(device);

        assertEquals("朵儿", ((TextView) device.view(R.id.edit_name)).getText().toString());
        assertEquals("女宝", ((Spinner) device.view(R.id.spinner_sex)).getSelectedItem());
    }
}
