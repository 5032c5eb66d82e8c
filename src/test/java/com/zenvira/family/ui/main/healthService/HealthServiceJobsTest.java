package com.zenvira.family.ui.main.healthService;

import static com.zenvira.family.ui.main.find.FindJobsTest.row;
import static com.zenvira.family.ui.main.find.FindJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.home.FamilyDoctorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The family-doctor jobs from the home and profile tabs: the packages, buying one (the billing
 * stand-in leaves it unpaid), the intro for a user who has none, and the user's own orders.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthServiceJobsTest {

    /** From the home tab's health-service image to paying for the package with Alipay. */
    private static Device payForThePackage(String phone) throws Exception {
        Device device = SignUp.newUser(phone);
        device.click(R.id.relat_jkjy);
        assertTrue(device.current() instanceof HealthServiceActivity);
        tap(device, row(device.view(R.id.swipe_target), "家庭医生年度服务包"));
        assertTrue(device.current() instanceof HealthServiceDetailsActivity);
        assertEquals("￥299.0", ((TextView) device.view(R.id.price)).getText().toString());
        device.click(R.id.gmfw);
        assertTrue(device.current() instanceof MyServicePayActivity);
        device.type(R.id.userName, "张丽");
        device.type(R.id.phone, phone);
        device.click(R.id.pay);
        tap(device, ShadowDialog.getLatestDialog().findViewById(R.id.apay));
        return device;
    }

    private static void back(Device device) {
        device.current().finish();
        device.settle();
    }

    @Test
    public void buyingAPackageWithAlipayEndsUnpaidOnThePayScreen() throws Exception {
        Device device = payForThePackage("13920000001");
        assertTrue(device.current() instanceof MyServicePayActivity);

        back(device);
        assertTrue(device.current() instanceof HealthServiceDetailsActivity);
        assertTrue(device.view(R.id.gmfw).isEnabled());
    }

    @Test
    public void myServicesListTheUnpaidOrderAndOpenItToPay() throws Exception {
        Device device = payForThePackage("13920000002");
        back(device);
        back(device);
        back(device);

        device.click(R.id.meRadioButton);
        device.click(R.id.my_service);
        assertTrue(device.current() instanceof MyServiceActivity);
        View order = row(device.view(R.id.swipe_target), "家庭医生年度服务包");
        tap(device, order);
        assertTrue(device.current() instanceof MyServicePayActivity);
        assertEquals("张丽", ((TextView) device.view(R.id.userName)).getText().toString());
    }

    @Test
    public void withoutAFamilyDoctorTheHomeImageShowsTheIntroAndLeadsToThePackage() throws Exception {
        Device device = SignUp.newUser("13920000003");
        device.click(R.id.shengao_line);
        assertTrue(device.current() instanceof FamilyDoctorActivity);
        assertTrue(device.texts().contains("您好！请问有什么可以帮您吗？"));

        device.click(R.id.home_doc);
        assertTrue(device.current() instanceof HealthServiceDetailsActivity);
    }
}
