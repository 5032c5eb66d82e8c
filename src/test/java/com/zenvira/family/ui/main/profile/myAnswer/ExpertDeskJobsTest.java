package com.zenvira.family.ui.main.profile.myAnswer;

import static com.zenvira.family.ui.main.extremeChat.ConsultJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.account.AccountJobsTest;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.home.NoAnswerActivity;
import com.zenvira.family.ui.main.profile.ExpertJobsTest;
import com.zenvira.family.ui.main.profile.ConsultationJobsTest.PaidAlipay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The expert's jobs, signed in from the login screen with the seeded expert's account (王晓燕):
 * the hub of the questions put to him, his settings, a user's paid question reaching him, and
 * answering a user's question in words or by voice.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertDeskJobsTest {

    /** Signs in as the seeded expert from the login screen and opens the profile tab. */
    private static Device signIn(Device device) {
        device.type(R.id.et_login_username, "15022000000");
        device.type(R.id.et_login_pwd, "doctor123");
        device.click(R.id.btn_login);
        device.click(R.id.meRadioButton);
        return device;
    }

    /** From the profile tab through the hub's 我答 page to the question, and its choice of words or voice. */
    private static void openQuestion(Device device, String question) {
        device.click(R.id.iv_my_split_answer);
        device.click(R.id.answer);
        assertTrue(device.texts().containsAll(Arrays.asList(question, "待回复")));
        tap(device, question);
        assertTrue(device.current() instanceof NoAnswerActivity);
        device.click(R.id.yuyin);
    }

    /** The picture-text question's form, filled in for 豆豆. */
    private static void fillInTheQuestion(Device device, String phone, String question) {
        device.<EditText>view(R.id.edit_name).setText("豆豆");
        device.<EditText>view(R.id.edit_sex).setText("男");
        device.<EditText>view(R.id.edit_age_).setText("1");
        device.<EditText>view(R.id.edit_photo).setText(phone);
        device.<EditText>view(R.id.diseaseSName).setText("湿疹");
        device.<EditText>view(R.id.illnessDes).setText(question);
    }

    /** The first entry of the store list whose JSON holds the text (a Gson JsonObject). */
    private static Object stored(String list, String text) throws Exception {
        for (Object entry : BackendStarter.storeList(list)) {
            if (entry.toString().contains(text)) {
                return entry;
            }
        }
        return null;
    }

    private static void put(Object entry, String field, Number value) throws Exception {
        entry.getClass().getMethod("addProperty", String.class, Number.class).invoke(entry, field, value);
    }

    @Test
    public void theExpertFindsTheQuestionsPutToHimInHisHub() throws Exception {
        Device device = signIn(Device.launch());
        assertTrue(device.view(R.id.doc_setting).isShown());
        device.click(R.id.iv_my_split_answer);
        device.click(R.id.answer);
        assertTrue(device.texts().containsAll(Arrays.asList("出生二十天黄疸还没退，需要去医院吗？", "已回答")));

        tap(device, "出生二十天黄疸还没退，需要去医院吗？");
        assertTrue(device.current() instanceof MyAnswerDetilsActivity);
        assertTrue(device.texts().contains("点击阅读"));
    }

    @Test
    public void theQuestionsPutToTheExpertScrollWhileAPullReloadsThem() throws Exception {
        List<Object> asked = new ArrayList<>();
        try {
            for (int i = 1; i <= 6; i++) {
                asked.add(BackendStarter.storeEntry("consultations", "{\"uuid\":" + (2201300 + i) + ",\"UserID\":1001,\"NickName\":\"豆豆妈妈\",\"Expert_ID\":2,"
                        + "\"ConsultationType\":1,\"ConsultationContent\":\"宝宝第" + i + "次打疫苗后发烧怎么办？\",\"ConsultationStatus\":0,\"ExpertPrice\":6.6,"
                        + "\"IsFree\":2,\"IsListen\":0,\"IsTop\":0,\"IsDelete\":0,\"HearCount\":0,\"IsOpenImage\":false,\"CreateTime\":\"2024-06-0" + i + " 09:00\"}", true));
            }
            Device device = signIn(Device.launch());
            device.click(R.id.iv_my_split_answer);
            device.click(R.id.answer);
            MyAnswerListFragment answers = null;
            for (Fragment f : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    answers = page instanceof MyAnswerListFragment ? (MyAnswerListFragment) page : answers;
                }
            }
            RecyclerView list = answers.getView().findViewById(R.id.swipe_target);
            assertTrue(list.canScrollVertically(1));

            ExpertJobsTest.pullBeforeTheReply(answers.getView().findViewById(R.id.swipeToLoadLayout), list);
            list.scrollBy(0, list.getHeight());
            device.settle();
            assertEquals(asked.size() + 1, list.getAdapter().getItemCount());
        } finally {
            for (Object question : asked) {
                BackendStarter.storeEntry("consultations", question, false);
            }
        }
    }

    @Test
    public void theExpertsNewTermsAreKeptAndShownAgain() throws Exception {
        Device device = signIn(Device.launch());
        device.click(R.id.doc_setting);
        assertEquals("6.6", device.<EditText>view(R.id.price).getText().toString());
        assertTrue(device.<RadioButton>view(R.id.zuozhen).isChecked());
        Object expert = stored("experts", "\"DoctorID\":2,");
        try {
            device.type(R.id.coupon_count, "3");
            device.type(R.id.price, "8.8");
            device.click(R.id.xiujia);
            device.click(R.id.commit);
            assertTrue(device.current() instanceof MainActivity);

            device.click(R.id.doc_setting);
            assertEquals("3", device.<EditText>view(R.id.coupon_count).getText().toString());
            assertEquals("8.8", device.<EditText>view(R.id.price).getText().toString());
            assertTrue(device.<RadioButton>view(R.id.xiujia).isChecked());
        } finally {
            put(expert, "Price", 6.6);
            put(expert, "IsVacation", 0);
            put(expert, "DayUseCouponCount", 0);
        }
    }

    @Test
    public void aUsersFreeQuestionIsAnsweredInWordsByTheExpert() throws Exception {
        String question = "宝宝脸上起了红疹子，需要涂药吗？";
        Object expert = stored("experts", "\"DoctorID\":2,");
        put(expert, "DayUseCouponCount", 1);
        try {
            Device device = SignUp.newUser("15022000001");
            tap(device, "简介：擅长新生儿黄疸、喂养问题");
            device.click(R.id.byConsulting);
            assertTrue(device.texts().contains("6.6元/次免费义诊"));
            fillInTheQuestion(device, "15022000001", question);
            device.click(R.id.submitOrder);
            tap(device, "确定");

            device.current().finish();
            device.settle();
            AccountJobsTest.signOut(device);
            signIn(device);
            openQuestion(device, question);
            device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.wenzi));
            device.type(R.id.text_supplements, "多为皮肤干燥引起，先每天涂保湿霜，一周不好再就医。");
            device.click(R.id.bt_sure_send);
            assertEquals("提交成功", device.toast());
            assertTrue(device.current() instanceof NoAnswerActivity);
            assertTrue(device.texts().contains("点击阅读"));
        } finally {
            put(expert, "DayUseCouponCount", 0);
            BackendStarter.storeEntry("consultations", stored("consultations", question), false);
        }
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void aUsersPaidQuestionIsListedForTheAskerAndTheExpert() throws Exception {
        String question = "宝宝一岁了还不会走路，正常吗？";
        try {
            Device device = SignUp.newUser("15022000003");
            tap(device, "简介：擅长新生儿黄疸、喂养问题");
            device.click(R.id.byConsulting);
            fillInTheQuestion(device, "15022000003", question);
            device.click(R.id.submitOrder);
            device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.apay));
            device.current().finish();
            device.settle();

            device.click(R.id.meRadioButton);
            device.click(R.id.iv_my_split_answer);
            assertTrue(device.texts().contains(question));
            device.current().finish();
            device.settle();
            AccountJobsTest.signOut(device);
            signIn(device);
            device.click(R.id.iv_my_split_answer);
            device.click(R.id.answer);
            assertTrue(device.texts().containsAll(Arrays.asList(question, "待回复")));
        } finally {
            BackendStarter.storeEntry("consultations", stored("consultations", question), false);
        }
    }

    @Test
    public void theExpertsVoiceAnswerIsUploadedWithIt() throws Exception {
        // a question that another user put to the expert
        Object asked = BackendStarter.storeEntry("consultations", "{\"uuid\": 9001, \"UserID\": 9001, \"NickName\": \"乐乐妈妈\", \"Expert_ID\": 2, \"ConsultationType\": 1,"
                        + " \"ConsultationContent\": \"宝宝夜里总哭闹怎么办？\", \"HearCount\": 0, \"ConsultationStatus\": 0,"
                        + " \"IsDelete\": 0, \"IsFree\": 2, \"ExpertPrice\": 6.6, \"CreateTime\": \"2024-06-01 08:00\"}", true);
        try {
            Device device = signIn(Device.launch());
            openQuestion(device, "宝宝夜里总哭闹怎么办？");
            device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yuyin));
            device.click(R.id.iv_start_luyin);
            // the microphone: what it records lands in the file that the recorder was given
            try (FileOutputStream out = new FileOutputStream(((UnReplyActivity) device.current()).voiceFilePath)) {
                out.write(new byte[12 * 1024]);
            }
            device.click(R.id.iv_start_luyin);
            assertTrue(device.texts().contains("录音完成"));

            device.click(R.id.bt_sure_send);
            assertEquals("提交成功", device.toast());
            assertTrue(device.current() instanceof NoAnswerActivity);
            assertTrue(device.texts().contains("点击播放"));
        } finally {
            BackendStarter.storeEntry("consultations", asked, false);
        }
    }
}
