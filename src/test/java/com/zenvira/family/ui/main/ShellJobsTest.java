package com.zenvira.family.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.account.AccountJobsTest;
import com.zenvira.family.ui.account.LoginActivity;
import com.zenvira.family.ui.account.MyAccountActivity;
import com.zenvira.family.ui.main.profile.BabyJobsTest;
import com.zenvira.family.ui.main.profile.SubActivity;
import com.zenvira.family.ui.main.profile.answer.UseCouponPayActivity;
import com.zenvira.family.ui.main.profile.myBabyManager.NickName;
import com.zenvira.family.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Scanner;
import java.util.zip.ZipInputStream;

/**
 * The app shell's and the account's jobs from the app's start: the coupon gift and paying with it,
 * the first WeChat login that binds an account, the nickname, and the update's download and install,
 * through the app's screens and the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private static void open(Device device, Intent intent) {
        device.current().startActivity(intent);
        device.settle();
    }

    /** Hands WXEntryActivity an auth reply with the code, as WeChat does after the user agrees. */
    private static void weChatAuthorizes(Device device, String code) {
        open(device, new Intent(device.current(), WXEntryActivity.class));
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.errCode = 0;
        reply.code = code;
        ((WXEntryActivity) device.current()).onResp(reply);
        device.settle();
    }

    @Test
    public void theGiftIconClaimsTheCouponOnceAndMyCouponsListsIt() throws Exception {
        Device device = SignUp.newUser("15018000001");
        device.click(R.id.dole);

        assertTrue(device.current() instanceof SubActivity);
        assertTrue(device.texts().contains("通用5元券"));
        assertTrue(device.texts().contains("新人礼包：专家问诊通用券"));

        // a second claim is refused: the app stays on its tabs
        device.current().finish();
        device.settle();
        device.click(R.id.dole);
        assertTrue(device.current() instanceof MainActivity);
    }

    @Test
    public void aClaimedCouponPaysAnExpertsConsultationAndIsUsedUp() throws Exception {
        Device device = SignUp.newUser("15018000005");
        device.click(R.id.dole);
        Intent pay = new Intent(device.current(), UseCouponPayActivity.class).putExtra("docID", 1);
        open(device, pay);
        Activity screen = device.current();
        RecyclerView coupons = device.view(R.id.recyclerView);
        assertEquals(2, coupons.getAdapter().getItemCount());
        device.tap(coupons.findViewHolderForAdapterPosition(0).itemView);

        device.click(R.id.commit);

        // the expert's 9.9 less the coupon's 5 is left to pay
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals(4.9f, shadowOf(screen).getResultIntent().getFloatExtra("priceDifferent", 0), 0.001f);
        open(device, pay);
        assertEquals(1, ((RecyclerView) device.view(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aFirstWeChatLoginBindsAnAccountAndTheNextOneSignsIn() throws Exception {
        Device device = SignUp.newUser("15018000002");
        AccountJobsTest.signOut(device);

        weChatAuthorizes(device, "wx-auth-15018000002");
        assertTrue(device.texts().contains("绑定已有账号"));
        device.click(R.id.btn_bind_exist);
        device.type(R.id.et_regist_username, "15018000002");
        device.click(R.id.btn_findpwd_send);
        device.type(R.id.et_reg_userpwd, BackendStarter.lastCode("15018000002"));
        device.click(R.id.btn_reg_submit);
        assertTrue(device.current() instanceof MainActivity);

        AccountJobsTest.signOut(device);
        assertTrue(device.current() instanceof LoginActivity);
        weChatAuthorizes(device, "wx-auth-15018000002");
        assertTrue(device.current() instanceof MainActivity);
    }

    @Test
    public void anEditedNicknameIsStoredAndMyAccountShowsIt() throws Exception {
        Device device = SignUp.newUser("15018000003");
        BabyJobsTest.addFirstBaby(device, "小明", 2025);
        device.click(R.id.my_account);
        assertTrue(device.current() instanceof MyAccountActivity);
        assertTrue(device.texts().contains("昵称："));

        device.click(R.id.bt_bianji);
        assertTrue(device.current() instanceof NickName);
        device.type(R.id.nick_name, "小明妈妈");
        device.click(R.id.save);

        assertEquals("修改成功", device.toast());
        assertTrue(device.current() instanceof MyAccountActivity);
        assertTrue(device.texts().contains("昵称：小明妈妈"));
    }

    @Test
    public void theUpdateDownloadsAndHandsTheApkToTheInstaller() throws Exception {
        Object newer = BackendStarter.storeEntry("appVersions", "{\"AppType\": 0, \"InnerVersion\": 38, \"Version\": \"2.4.0\", \"Update_Status\": 1,"
                        + " \"UpdateContent\": \"新增优惠券\", \"Download_URL\": \"https://service.example/download/family-2.4.0.apk\"}", true);
        try {
            Device device = SignUp.newUser("15018000004");
            // tapped without settling, which would take the installer's intent off the queue
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // the download runs on its own thread; the installer is asked on the main looper
            Intent install = null;
            for (long end = System.currentTimeMillis() + 20000; install == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.zenvira.family.fileProvider", install.getData().getAuthority());
            try (InputStream apk = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData());
                 ZipInputStream zip = new ZipInputStream(apk)) {
                assertEquals("version.txt", zip.getNextEntry().getName());
                assertEquals("2.4.0", new Scanner(zip, "UTF-8").next());
            }
        } finally {
            BackendStarter.storeEntry("appVersions", newer, false);
        }
    }
}
