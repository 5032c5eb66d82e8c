package com.zenvira.family.ui.main.healthService;

import static com.zenvira.family.ui.main.find.FindJobsTest.row;
import static com.zenvira.family.ui.main.find.FindJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.model.GetMyOrderList;
import com.zenvira.family.ui.main.home.FamilyDoctorActivity;
import com.zenvira.family.ui.main.home.FamilyDoctorChatActivity;
import com.zenvira.family.ui.main.profile.ConsultationJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/**
 * The family-doctor jobs from the home and profile tabs: the packages, buying one (the billing
 * stand-in leaves it unpaid), the intro for a user who has none, and the user's own orders:
 * paying for one again, cancelling an unpaid one, and a paid one (the tests' Alipay pays).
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

        device.click(R.id.pay);
        tap(device, ShadowDialog.getLatestDialog().findViewById(R.id.wxapay));
        assertEquals("您还没有安装微信", device.toast());
        // paying again kept the one unpaid order
        back(device);
        assertEquals(1, Collections.frequency(device.texts(), "家庭医生年度服务包"));
    }

    /** The user's family-doctor order in the replacement's store (a Gson JsonObject), by the phone given. */
    private static Object storedOrder(String phone) throws Exception {
        for (Object order : BackendStarter.storeList("familyDoctorOrders")) {
            if (order.toString().contains("\"USER_PHONE\":\"" + phone + "\"")) {
                return order;
            }
        }
        throw new AssertionError("no order for " + phone);
    }

    @Test
    public void anUnpaidOrderCancelledFromItsDetailsLeavesMyServices() throws Exception {
        Device device = payForThePackage("15022000011");
        back(device);
        back(device);
        back(device);
        device.click(R.id.meRadioButton);
        device.click(R.id.my_service);
        assertTrue(device.texts().contains("家庭医生年度服务包"));

        // nothing in the app starts the order's details: opened by an Intent, as the order shows
        JsonObject order = new JsonParser().parse(storedOrder("15022000011").toString()).getAsJsonObject();
        JsonObject contact = new JsonObject();
        contact.addProperty("NAME", "张丽");
        contact.addProperty("PHONE", "15022000011");
        JsonObject item = new JsonObject();
        item.add("ID", order.get("ID"));
        item.add("NAME", order.get("title"));
        JsonObject shown = new JsonObject();
        shown.add("ORDER_NO", order.get("ORDER_NO"));
        shown.addProperty("STATE", 1);
        shown.addProperty("USER_CONTACT", contact.toString());
        shown.add("Items", new JsonArray());
        shown.getAsJsonArray("Items").add(item);
        GetMyOrderList info = new Gson().fromJson(shown, GetMyOrderList.class);
        device.current().startActivity(new Intent(device.current(), MyServiceDetailsActivity.class).putExtra("type", 1).putExtra("Info", info));
        device.settle();
        device.click(R.id.cancel);
        assertTrue(device.current() instanceof MyServiceActivity);
        assertFalse(device.texts().contains("家庭医生年度服务包"));
    }

    @Test
    @Config(shadows = ConsultationJobsTest.PaidAlipay.class)
    public void aPaidOrderOpensAsBoughtFromMyServicesAndTheHomeImageOpensTheChat() throws Exception {
        Device device = payForThePackage("15022000012");
        assertTrue(device.current() instanceof FamilyDoctorChatActivity);
        back(device);
        back(device);
        back(device);
        device.click(R.id.shengao_line);
        assertTrue(device.current() instanceof FamilyDoctorChatActivity);
        back(device);
        device.click(R.id.meRadioButton);
        device.click(R.id.my_service);
        assertTrue(device.texts().contains("已付款"));
        tap(device, row(device.view(R.id.swipe_target), "家庭医生年度服务包"));
        assertTrue(device.current() instanceof ServiceOkActivity);
        assertTrue(device.texts().containsAll(Arrays.asList("家庭医生年度服务包", "张丽", "15022000012", "￥299.0")));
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

    @Test
    public void withNoPackageOnOfferTheDetailsOpenEmpty() throws Exception {
        Device device = SignUp.newUser("13920000004");
        // the only package is taken off the offer, as the service side would
        Object offered = BackendStarter.storeList("doctorPackages").iterator().next();
        BackendStarter.storeEntry("doctorPackages", offered, false);
        try {
            device.click(R.id.shengao_line);
            device.click(R.id.home_doc);
            assertTrue(device.current() instanceof HealthServiceDetailsActivity);
            assertEquals("", ((TextView) device.view(R.id.price)).getText().toString());
        } finally {
            BackendStarter.storeEntry("doctorPackages", offered, true);
        }
    }
}
