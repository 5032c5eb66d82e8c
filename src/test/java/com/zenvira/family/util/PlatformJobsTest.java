package com.zenvira.family.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.igexin.sdk.message.GTTransmitMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.account.LoginActivity;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;
import com.zenvira.family.util.registry.StorageManager;
import com.zenvira.family.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * The platform jobs from the app's start: a push opens its screen, sharing and WeChat report that
 * no client is installed, a cancelled WeChat pay shows its result, and an unread message for the
 * user shows the red dot. The tests play the SDKs' part where an SDK would call the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {

    /** Hands a pass-through payload to the app's message service, as Getui does. */
    private static void push(Device device, String payload) {
        IntentService service = Robolectric.buildService(IntentService.class).create().get();
        service.onReceiveMessageData(device.current(), new GTTransmitMessage(payload.getBytes()));
        device.settle();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anArticlePushOpensTheArticle() throws Exception {
        Device device = SignUp.newUser("13900000101");
        push(device, "{\"TYPE\":\"10\",\"DATA\":{\"badgeID\":\"1\",\"ID\":1,\"Url\":\"https://m.service.example/article/1.html\","
                + "\"Photo\":\"https://images.example/article/1.png\",\"PraiseCount\":3,\"Title\":\"宝宝第一口辅食怎么加\"}}");

        assertTrue(device.current() instanceof ArticleOfDay);
        WebView page = device.view(R.id.webview1);
        assertEquals("https://m.service.example/article/1.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void sharingAnArticleToQqSaysThatNoClientIsInstalled() throws Exception {
        Device device = SignUp.newUser("13900000102");
        device.click(R.id.newsRadioButton);
        View title = find(device.current().getWindow().getDecorView(), TextView.class, "宝宝第一口辅食怎么加");
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        device.tap(title);
        assertTrue(device.current() instanceof ArticleOfDay);

        device.click(R.id.iv_share);
        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView platforms = find(sheet.getWindow().getDecorView(), GridView.class, null);
        platforms.performItemClick(platforms.getChildAt(2), 2, 2);
        device.settle();

        assertEquals("分享失败No QQ client is installed", device.toast());
    }

    @Test
    public void weChatLoginWithoutTheWeChatAppSaysSo() throws Exception {
        Device device = Device.launch();
        device.click(R.id.wx_login);

        assertEquals("您还没有安装微信", device.toast());
        assertTrue(device.current() instanceof LoginActivity);
    }

    @Test
    public void payingToHearAnAnswerWithWeChatSaysThatWeChatIsMissing() throws Exception {
        BackendStarter.start();
        // an expert's paid answer, newest on the home tab's list while this test runs
        Object answer = BackendStarter.storeEntry("consultations", "{\"uuid\":90,\"UserID\":1001,\"Expert_ID\":1,\"ConsultationType\":1,"
                + "\"Title\":\"夜里哭闹\",\"ConsultationContent\":\"宝宝夜里总哭闹怎么办？\",\"VoiceUrl\":\"/voice/90.mp3\","
                + "\"ConsultationStatus\":1,\"IsFree\":2,\"IsListen\":0,\"IsTop\":1,\"CreateTime\":\"2030-01-01 08:00\"}", true);
        try {
            Device device = SignUp.newUser("13900000105");
            device.click(R.id.yuyin);
            Dialog pay = ShadowDialog.getLatestDialog();
            device.tap(pay.findViewById(R.id.wxapay));

            assertEquals("您还没有安装微信", device.toast());
        } finally {
            BackendStarter.storeEntry("consultations", answer, false);
        }
    }

    @Test
    public void aCancelledWeChatPayShowsItsResult() {
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        result.onResp(cancelled);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(find(dialog.getWindow().getDecorView(), TextView.class, "支付结果: 用户取消支付") != null);
    }

    @Test
    public void unreadMessagesForTheUserShowTheRedDotAndTheBell() throws Exception {
        Device device = SignUp.newUser("13900000104");
        assertFalse(device.view(R.id.point).isShown());
        ImageButton bell = device.view(R.id.bt_call);
        assertEquals(R.mipmap.messages, shadowOf(bell.getDrawable()).getCreatedFromResId());

        int user = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        // customer service wrote to the user, and another user answered him
        BackendStarter.storeEntry("customerDialogs", "{\"ID\":9001,\"UserID\":" + user + ",\"TYPE_ID\":1,\"DIALOG_TYPE\":1,"
                + "\"CONSULTATION_TEXT\":\"您好\",\"dialog_datetime\":\"2030-01-01 08:00:00.000\",\"IsRead\":0}", true);
        BackendStarter.storeEntry("messages", "{\"uuid\":9001,\"UserID\":" + user + ",\"SendUserID\":1001,\"SendNickName\":\"豆豆妈妈\","
                + "\"Type\":4,\"Message\":\"回复了你\",\"Content\":\"谢谢\",\"Time\":\"2030-01-01 08:00\",\"IsRead\":0}", true);
        device.click(R.id.meRadioButton);
        assertTrue(device.view(R.id.point).isShown());
        device.click(R.id.homeRadioButton);
        assertEquals(R.mipmap.messages_read, shadowOf(bell.getDrawable()).getCreatedFromResId());
    }
}
