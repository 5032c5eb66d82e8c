package com.zenvira.family.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.consultation.MyAnswerFragment;
import com.zenvira.family.ui.main.profile.listen.ListenFragment;
import com.zenvira.family.ui.main.profile.myAnswer.MyAnswerDetilsActivity;
import com.zenvira.family.ui.medical.service.ComplaintActivity;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;
import com.zenvira.family.ui.medical.service.TraceActivity;
import com.zenvira.family.util.IntentService;
import com.zenvira.family.util.registry.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The jobs on one question to an expert, from the app's start: my own questions and the answers I
 * paid to read (我问我听), a refund of a question left unanswered, a complaint, a paid follow-up,
 * and the pushes that open a question or its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobsTest {

    /** Alipay paying the order, as a user who pays would: its server tells the backend, and the app hears 9000. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        @Implementation
        protected String pay(String orderInfo, boolean showPayLoading) {
            String order = orderInfo.substring(orderInfo.indexOf("out_trade_no=\"") + 14);
            order = order.substring(0, order.indexOf('"'));
            try {
                ClassLoader.getSystemClassLoader().loadClass("server.BackendServer").getMethod("payNotice", String.class).invoke(null, order);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return "resultStatus={9000};memo={支付成功};result={}";
        }
    }

    /** A question of the signed-in user to the expert 李文华 (9.9 yuan), asked days ago, answered in words or not. */
    private static Object myQuestion(int id, String text, int daysAgo, boolean answered) throws Exception {
        int user = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        String asked = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
        return BackendStarter.storeEntry("consultations", "{\"uuid\":" + id + ",\"UserID\":" + user + ",\"NickName\":\"我\",\"Expert_ID\":1,\"ConsultationType\":1,"
                + "\"ConsultationContent\":\"" + text + "\",\"ConsultationStatus\":" + (answered ? 1 : 0) + ",\"ExpertPrice\":9.9,"
                + "\"IsFree\":2,\"IsListen\":0,\"IsTop\":0,\"IsDelete\":0,\"HearCount\":0,\"IsOpenImage\":false,"
                + (answered ? "\"maincontent\":\"多晒太阳，按时体检。\"," : "") + "\"CreateTime\":\"" + asked + "\"}", true);
    }

    /** Opens the user's own question from Profile → 我问我听. */
    private static void openMine(Device device, String text) {
        device.click(R.id.meRadioButton);
        device.click(R.id.iv_my_split_answer);
        ExpertJobsTest.tap(device, text);
        assertTrue(device.current() instanceof HotTipXqActivity);
    }

    /** The view of the page of that type under the screen's fragments. */
    private static View page(Device device, Class<?> type) {
        for (Fragment f : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(page)) {
                    return page.getView();
                }
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void push(Device device, String payload) {
        IntentService service = Robolectric.buildService(IntentService.class).create().get();
        service.onReceiveMessageData(device.current(), new GTTransmitMessage(payload.getBytes()));
        device.settle();
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void myQuestionsAndTheAnswersIPaidToReadShowUnderAskAndListen() throws Exception {
        Device device = SignUp.newUser("15021000001");
        Object mine = myQuestion(2100001, "宝宝晚上睡不踏实怎么办？", 0, false);
        try {
            // a paid answer in words on the home tab, read for one yuan through Alipay
            RecyclerView hot = device.view(R.id.recyclerview_more1);
            for (int i = 0; i < hot.getChildCount(); i++) {
                if ("出生二十天黄疸还没退，需要去医院吗？".equals(((TextView) hot.getChildAt(i).findViewById(R.id.question)).getText().toString())) {
                    device.tap(hot.getChildAt(i));
                }
            }
            device.settle();
            device.click(R.id.yuyin);
            device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.apay));
            device.current().finish();
            device.settle();

            device.click(R.id.meRadioButton);
            device.click(R.id.iv_my_split_answer);
            assertNotNull(ExpertJobsTest.shown(page(device, MyAnswerFragment.class), "宝宝晚上睡不踏实怎么办？"));
            device.click(R.id.listen);
            View heard = page(device, ListenFragment.class);
            assertNotNull(ExpertJobsTest.shown(heard, "出生二十天黄疸还没退，需要去医院吗？"));
            assertNull(ExpertJobsTest.shown(heard, "宝宝晚上睡不踏实怎么办？"));
        } finally {
            BackendStarter.storeEntry("consultations", mine, false);
        }
    }

    @Test
    public void myQuestionsScrollWhileAPullReloadsThem() throws Exception {
        Device device = SignUp.newUser("15021000013");
        List<Object> mine = new ArrayList<>();
        try {
            for (int i = 1; i <= 6; i++) {
                mine.add(myQuestion(2101300 + i, "宝宝第" + i + "次打疫苗后发烧怎么办？", i, false));
            }
            device.click(R.id.meRadioButton);
            device.click(R.id.iv_my_split_answer);
            View page = page(device, MyAnswerFragment.class);
            RecyclerView list = page.findViewById(R.id.swipe_target);
            assertTrue(list.canScrollVertically(1));

            ExpertJobsTest.pullBeforeTheReply(page.findViewById(R.id.swipeToLoadLayout), list);
            list.scrollBy(0, list.getHeight());
            device.settle();
            assertEquals(6, list.getAdapter().getItemCount());
        } finally {
            for (Object question : mine) {
                BackendStarter.storeEntry("consultations", question, false);
            }
        }
    }

    @Test
    public void aPaidQuestionLeftUnansweredTwoDaysIsRefundedOnce() throws Exception {
        Device device = SignUp.newUser("15021000002");
        Object mine = myQuestion(2100002, "宝宝出牙晚正常吗？", 3, false);
        try {
            openMine(device, "宝宝出牙晚正常吗？");
            device.click(R.id.applyForRefund);
            ExpertJobsTest.tap(device, "确定");

            assertTrue(device.texts().contains("您的申请已提交，请耐心等待。退款将1-3个工作日內到账"));
            assertFalse(device.view(R.id.applyForRefund).isEnabled());
        } finally {
            BackendStarter.storeEntry("consultations", mine, false);
        }
    }

    @Test
    public void aComplaintAboutAnAnswerIsSubmitted() throws Exception {
        Device device = SignUp.newUser("15021000003");
        Object mine = myQuestion(2100003, "宝宝缺钙有什么表现？", 1, true);
        try {
            openMine(device, "宝宝缺钙有什么表现？");
            device.click(R.id.complaint);
            assertTrue(device.current() instanceof ComplaintActivity);
            device.type(R.id.edit_text, "回答太简单了");
            shadowOf(device.current()).clickMenuItem(R.id.plaint);
            device.settle();
            ExpertJobsTest.tap(device, "确定");

            assertTrue(device.current() instanceof HotTipXqActivity);
        } finally {
            BackendStarter.storeEntry("consultations", mine, false);
        }
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void aFollowUpAtHalfThePriceIsPaidAndListedUnderTheQuestion() throws Exception {
        Device device = SignUp.newUser("15021000004");
        Object mine = myQuestion(2100004, "宝宝每天喝多少奶合适？", 1, true);
        try {
            openMine(device, "宝宝每天喝多少奶合适？");
            device.click(R.id.half_commit);
            assertTrue(device.current() instanceof TraceActivity);
            assertTrue(device.texts().contains("¥ 4.95"));
            device.type(R.id.edit_text, "夜里还要喂奶吗？");
            device.click(R.id.ok);
            ExpertJobsTest.tap(device, "确定");
            device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.apay));

            assertTrue(device.current() instanceof HotTipXqActivity);
            assertTrue(device.texts().contains("提交追问问题成功"));
            assertTrue(device.texts().contains("夜里还要喂奶吗？"));
        } finally {
            BackendStarter.storeEntry("consultations", mine, false);
        }
    }

    @Test
    public void aPushOfAQuestionOpensIt() throws Exception {
        Device device = SignUp.newUser("15021000005");
        push(device, "{\"TYPE\":\"0\",\"DATA\":{\"badgeID\":\"1\",\"UUID\":\"2\"}}");

        assertTrue(device.current() instanceof HotTipXqActivity);
        assertTrue(device.texts().contains("出生二十天黄疸还没退，需要去医院吗？"));
    }

    @Test
    public void aPushOfAQuestionThatIsGoneIsLeftWithBack() throws Exception {
        Device device = SignUp.newUser("15021000007");
        push(device, "{\"TYPE\":\"0\",\"DATA\":{\"badgeID\":\"1\",\"UUID\":\"2199999\"}}");
        assertTrue(device.current() instanceof HotTipXqActivity);

        device.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        device.settle();
        assertFalse(device.current() instanceof HotTipXqActivity);
    }

    @Test
    public void aPushOfAnAnsweredQuestionOpensTheAnswer() throws Exception {
        Device device = SignUp.newUser("15021000006");
        push(device, "{\"TYPE\":\"8\",\"DATA\":{\"badgeID\":\"1\",\"uuid\":\"1\",\"type\":0,\"Expert_ID\":1,"
                + "\"ConsultationContent\":\"宝宝两岁半身高88厘米，算不算偏矮？\",\"Image1\":\"\",\"Image2\":\"\",\"Image3\":\"\","
                + "\"CreateTime\":\"2024-05-20 10:15\",\"HearCount\":36,\"ImageUrl\":\"https://images.example/doctor/1.png\",\"DoctorName\":\"李文华\"}}");

        assertTrue(device.current() instanceof MyAnswerDetilsActivity);
        assertTrue(device.screen(), device.texts().contains("宝宝两岁半身高88厘米，算不算偏矮？"));
    }
}
