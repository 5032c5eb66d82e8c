package com.zenvira.family.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.find.FindJobsTest;
import com.zenvira.family.ui.main.find.TzXqActivity;
import com.zenvira.family.ui.main.hospital.BindHosptalActivity;
import com.zenvira.family.ui.main.hospital.HospitalListActivity;
import com.zenvira.family.ui.main.profile.BabyJobsTest;
import com.zenvira.family.ui.main.profile.MoreFunXqActivity;
import com.zenvira.family.ui.main.profile.MorefunctionActivity;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;
import com.zenvira.family.ui.main.profile.myactivity.myActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The home tab's jobs from the app's start: the day-by-day reminders, the more-functions hub, the
 * QR binding, the update check and the promotion banner, through the app's screens and the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static Object call(Object target, String method, Class<?> type, Object arg) throws Exception {
        return target.getClass().getMethod(method, type).invoke(target, arg);
    }

    private static String text(Device device, int id) {
        return ((TextView) device.view(id)).getText().toString();
    }

    private static void clickRow(Device device, int recycler, int position) {
        RecyclerView list = device.view(recycler);
        list.scrollToPosition(position);
        device.settle();
        device.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theDailyTipOpensTheDayListAndADaysGuidanceAndIsRecorded() throws Exception {
        Device device = SignUp.newUser("13960000301");
        BabyJobsTest.addFirstBaby(device, "小明", 2025);
        device.click(R.id.homeRadioButton);
        Object points = BackendStarter.storeList("points");
        int recorded = (Integer) points.getClass().getMethod("size").invoke(points);

        device.click(R.id.tv_home_tips);
        assertTrue(device.current() instanceof ReminderDaylistActivity);
        assertTrue(device.texts().contains("1岁11个月"));
        assertTrue(device.texts().contains("培养规律作息和自主进食，每半年做一次体检。"));
        // the tap is reported as a user point (AddUserPoint)
        assertTrue(call(points, "get", int.class, recorded).toString().contains("首页上的每日提醒"));

        clickRow(device, R.id.swipe_target, 0);
        assertTrue(device.current() instanceof ReminderDayActiviey);
        assertEquals("宝宝1岁11个月", text(device, R.id.text_day));
        assertEquals("鼓励宝宝自己吃饭、说话", text(device, R.id.textview_tip));
        assertEquals("会独走\n能说简单的句子", text(device, R.id.text_con));
    }

    @Test
    public void theArticleOfTheDayShowsCountsItsLikeAndOpens() throws Exception {
        Device device = SignUp.newUser("15019000001");
        View card = device.view(R.id.frameLayout);
        assertEquals("秋季腹泻的预防与护理", ((TextView) card.findViewById(R.id.day_text)).getText().toString());
        int likes = Integer.parseInt(((TextView) card.findViewById(R.id.like)).getText().toString());

        device.tap(card.findViewById(R.id.like_image));
        assertEquals("" + (likes + 1), ((TextView) card.findViewById(R.id.like)).getText().toString());
        device.tap(card.findViewById(R.id.like_image));
        assertEquals("" + likes, ((TextView) card.findViewById(R.id.like)).getText().toString());

        device.tap(card.findViewById(R.id.article));
        assertTrue(device.current() instanceof ArticleOfDay);
        assertEquals("秋季腹泻的预防与护理", device.current().getIntent().getStringExtra("Title"));
    }

    @Test
    public void moreFunctionsListsTheGrowHappyArticlesAndOpensOne() throws Exception {
        Device device = SignUp.newUser("13960000302");
        device.click(R.id.linemore_gomgn);
        assertTrue(device.current() instanceof MorefunctionActivity);
        RecyclerView grid = device.view(R.id.recyclerview);
        assertEquals(3, grid.getAdapter().getItemCount());

        clickRow(device, R.id.recyclerview, 1);

        assertTrue(device.current() instanceof MoreFunXqActivity);
        WebView page = device.view(R.id.webview1);
        assertEquals("https://m.service.example/grow/1.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void scanningWithNoScannerSaysSoAndAHospitalCodeBindsTheHospital() throws Exception {
        Device device = SignUp.newUser("13960000303");
        BabyJobsTest.addFirstBaby(device, "小明", 2025);
        device.click(R.id.homeRadioButton);
        device.click(R.id.bt_share);
        assertTrue(device.texts().contains("扫描医院、医生或微信的二维码进行绑定"));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        BabyJobsTest.press(device, DialogInterface.BUTTON_POSITIVE);
        assertEquals("未找到扫码应用", device.toast());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        device.click(R.id.bt_share);
        BabyJobsTest.press(device, DialogInterface.BUTTON_POSITIVE);

        // with a scanner app there, it hands back the code's text
        Intent scanned = new Intent().putExtra("SCAN_RESULT", "type=1&id=1");
        shadowOf(device.current()).receiveResult(new Intent("com.google.zxing.client.android.SCAN"), Activity.RESULT_OK, scanned);
        device.settle();
        assertTrue(device.current() instanceof BindHosptalActivity);

        device.click(R.id.bt_bindbutton);
        assertEquals("绑定成功", device.toast());
        assertTrue(device.current() instanceof HospitalListActivity);
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        Object newer = BackendStarter.storeEntry("appVersions", "{\"AppType\": 0, \"InnerVersion\": 37, \"Version\": \"2.3.0\","
                        + " \"Update_Status\": 1, \"UpdateContent\": \"新增每日提醒\", \"Download_URL\": \"https://service.example/download/family-2.3.0.apk\"}", true);
        try {
            Device device = SignUp.newUser("13960000304");

            assertTrue(device.texts().contains("[dialog]"));
            assertTrue(device.texts().contains("新增每日提醒"));
            assertTrue(device.texts().contains("以后再说"));
        } finally {
            BackendStarter.storeEntry("appVersions", newer, false);
        }
    }

    @Test
    public void theSwitchedOnActivityShowsItsBannerWhichOpensItsPage() throws Exception {
        Object activity = call(BackendStarter.storeList("activities"), "get", int.class, 0);
        activity.getClass().getMethod("addProperty", String.class, Number.class).invoke(activity, "IsOn", 1);
        try {
            Device device = SignUp.newUser("13960000305");

            device.click(R.id.pic_hdtk);

            assertTrue(device.current() instanceof myActivity);
            WebView page = device.view(R.id.webview1);
            assertEquals("https://m.service.example/activity/1.html", shadowOf(page).getLastLoadedUrl());
        } finally {
            activity.getClass().getMethod("addProperty", String.class, Number.class).invoke(activity, "IsOn", 0);
        }
    }

    @Test
    public void aScannedHospitalCodeTooShortIsReportedAsWrong() throws Exception {
        Device device = SignUp.newUser("13960000361");
        BabyJobsTest.addFirstBaby(device, "小明", 2025);
        device.click(R.id.homeRadioButton);
        device.click(R.id.bt_share);
        BabyJobsTest.press(device, DialogInterface.BUTTON_POSITIVE);

        Intent scanned = new Intent().putExtra("SCAN_RESULT", "type=1");
        shadowOf(device.current()).receiveResult(new Intent("com.google.zxing.client.android.SCAN"), Activity.RESULT_OK, scanned);
        device.settle();

        assertEquals("二维码信息有误", device.toast());
        assertTrue(device.current() instanceof MainActivity);
    }

    @Test
    public void aWeightThatIsNoNumberIsMarkedWhenEditingABaby() throws Exception {
        Device device = SignUp.newUser("13960000362");
        BabyJobsTest.addFirstBaby(device, "小明", 2025);
        ViewPager pager = device.view(R.id.viewpager);
        device.tap(pager.getChildAt(0));
        assertTrue(device.current() instanceof BabyfilemanagementActivity);

        device.type(R.id.edit_weight, ".");
        device.click(R.id.preserved);

        assertTrue(device.current() instanceof BabyfilemanagementActivity);
        assertEquals("请填写正确的数字", ((EditText) device.view(R.id.edit_weight)).getError().toString());
    }

    @Test
    public void backLeavesACommentThatIsGoneWhenOpened() throws Exception {
        Device device = commentedPost("13960000701", "半夜醒", "宝宝半夜总醒怎么办");
        // the comment is deleted elsewhere while the post still lists it
        Object comment = null;
        for (Object c : BackendStarter.storeList("consultationComments")) {
            comment = c;
        }
        BackendStarter.storeEntry("consultationComments", comment, false);

        FindJobsTest.tap(device, FindJobsTest.row(device.view(R.id.swipe_target), "同问"));
        assertTrue(device.current() instanceof CommenActivity);
        device.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        device.settle();
        assertTrue(device.current() instanceof TzXqActivity);
    }

    @Test
    public void deletingAReplyThatIsGoneClosesTheWaitDialog() throws Exception {
        Device device = commentedPost("13960000702", "吐奶", "吃完奶就吐");
        FindJobsTest.tap(device, FindJobsTest.row(device.view(R.id.swipe_target), "同问"));
        device.type(R.id.bar_edit_text, "我家也是");
        device.click(R.id.send);
        // the reply is deleted elsewhere while this screen still lists it
        Object reply = null;
        for (Object r : BackendStarter.storeList("consultationReplies")) {
            reply = r;
        }
        BackendStarter.storeEntry("consultationReplies", reply, false);

        View row = FindJobsTest.row(device.view(R.id.swipe_target), "我家也是");
        FindJobsTest.tap(device, row.findViewById(R.id.delete));
        FindJobsTest.confirm(device);
        assertTrue(device.current() instanceof CommenActivity);
        assertEquals(false, device.texts().contains("正在删除..."));
    }

    /** A new user's post on the find tab, opened and commented on with 同问. */
    private static Device commentedPost(String phone, String title, String text) throws Exception {
        Device device = FindJobsTest.postQuestion(phone, title, text);
        FindJobsTest.tap(device, FindJobsTest.row(FindJobsTest.findTab(device), title));
        device.type(R.id.bar_edit_text, "同问");
        device.click(R.id.send);
        return device;
    }
}
