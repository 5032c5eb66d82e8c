package com.zenvira.family.ui.main.profile;

import static com.zenvira.family.ui.main.find.FindJobsTest.row;
import static com.zenvira.family.ui.main.find.FindJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.guidance.NutritionalActivity;
import com.zenvira.family.util.registry.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Scanner;

/**
 * The profile screens that nothing in the app opens, opened by an Intent with their "Key" as
 * Android would, signed in: my reminders, rating my doctors and my applications, my service
 * packages and the doctor's guidance.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileKeysJobsTest {

    private static void openKey(Device device, int key) {
        device.current().startActivity(new Intent(device.current(), SubActivity.class).putExtra("Key", key));
        device.settle();
    }

    /** The record of the replacement's store list whose field has the value (a Gson JsonObject). */
    private static Object serverRecord(String list, String field, Object value) throws Exception {
        Method find = ClassLoader.getSystemClassLoader().loadClass("server.Store")
                .getDeclaredMethod("find", String.class, String.class, Object.class);
        find.setAccessible(true);
        return find.invoke(null, list, field, value);
    }

    @Test
    public void aReminderOpensItsOwnPageWhichTheServerServes() throws Exception {
        Device device = SignUp.newUser("15023000002");
        openKey(device, 13);
        assertTrue(device.texts().contains("儿童保健体检提醒"));

        tap(device, row(device.view(R.id.swipe_target), "疫苗接种提醒"));

        String url = shadowOf((WebView) device.view(R.id.webview)).getLastLoadedUrl();
        assertEquals("https://m.service.example/remind/1.html", url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("接种前一天给宝宝洗澡"));
        }
    }

    @Test
    public void aConsultationIsAmongMyApplicationsAndIsRatedOnce() throws Exception {
        Device device = SignUp.newUser("15023000003");
        // a consultation with 周强, as the consulting wizard commits it (PhoneAddConsultation)
        int user = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        BackendStarter.storeEntry("phoneConsultations", "{\"AskID\": " + (9000 + user) + ", \"UserID\": " + user + ", \"AskDoctor\": 104, \"DiseaseName\": \"辅食添加后腹泻\"}", true);

        openKey(device, 3);
        assertTrue(device.texts().contains("周强"));
        assertTrue(device.texts().contains("辅食添加后腹泻"));

        openKey(device, 6);
        assertTrue(device.texts().contains("立即评价"));
        tap(device, row(device.view(R.id.recyclerView_ecalution), "周强"));
        assertTrue(device.texts().contains("辅食添加、营养性贫血"));
        ((RatingBar) device.view(R.id.ratingbar1)).setRating(5);
        ((RatingBar) device.view(R.id.ratingbar2)).setRating(4);
        ((RatingBar) device.view(R.id.ratingbar3)).setRating(3);
        device.type(R.id.et_pinglun, "讲得很细");
        device.click(R.id.eva_bt_commit1);

        assertEquals("评价成功", device.toast());
        assertTrue(device.texts().contains("已评价"));
        assertTrue(!device.texts().contains("立即评价"));
        assertEquals(4f, ((RatingBar) device.view(R.id.ratingBar)).getRating(), 0);
    }

    @Test
    public void aPaidPackageShowsWithItsItemsAndTheGuidanceShowsItsPage() throws Exception {
        Device device = SignUp.newUser("15023000004");
        device.click(R.id.relat_jkjy);
        tap(device, row(device.view(R.id.swipe_target), "家庭医生年度服务包"));
        device.click(R.id.gmfw);
        device.type(R.id.userName, "张丽");
        device.type(R.id.phone, "15023000004");
        device.click(R.id.pay);
        tap(device, ShadowDialog.getLatestDialog().findViewById(R.id.apay));
        // the billing stand-in leaves the order unpaid; here it is paid
        Object order = serverRecord("familyDoctorOrders", "USER_PHONE", "15023000004");
        order.getClass().getMethod("addProperty", String.class, Number.class).invoke(order, "isbuy", 1);

        openKey(device, 4);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_YEAR, 365);
        assertTrue(device.texts().contains("家庭医生年度服务包"));
        assertTrue(device.texts().contains(new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()) + " 00:00:00"));
        assertTrue(device.texts().contains("每季度一次生长发育评估"));

        openKey(device, 7);
        device.click(R.id.nutritional_iv);
        assertTrue(device.current() instanceof NutritionalActivity);
        ArrayList<View> art = new ArrayList<>();
        device.current().getWindow().getDecorView().findViewsWithText(art, "营养指导", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(art.get(0).isShown());
        assertNotNull(((ImageView) art.get(0)).getDrawable());
    }
}
