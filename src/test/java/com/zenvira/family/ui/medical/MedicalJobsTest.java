package com.zenvira.family.ui.medical;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.home.ReportItem;
import com.zenvira.family.ui.main.profile.myBooking.HospitalChildH5Activity;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The medical jobs from the app's start, through its screens and the backend replacement: the
 * health-evaluation questionnaire, the health-check reports, a consultation with its comments,
 * the 1-yuan read that ends unpaid, and the outpatient booking page.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalJobsTest {

    /** A new user with a baby added on the profile tab's "+", back on the home tab. */
    public static Device userWithBaby(String phone) throws Exception {
        Device device = SignUp.newUser(phone);
        device.click(R.id.meRadioButton);
        device.click(R.id.add_baby);
        device.click(R.id.bt_new_data);
        device.type(R.id.edit_name, "小明");
        device.click(R.id.relat_birth1);
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        birth.updateDate(2024, 0, 15);
        device.tap(birth.getButton(DialogInterface.BUTTON_POSITIVE));
        device.click(R.id.add_img);
        device.click(R.id.homeRadioButton);
        return device;
    }

    /** Opens the consultation with the question from the home tab's expert Q&A list. */
    private static void openHotTip(Device device, String question) {
        RecyclerView hot = device.view(R.id.recyclerview_more1);
        for (int i = 0; i < hot.getChildCount(); i++) {
            TextView text = hot.getChildAt(i).findViewById(R.id.question);
            if (question.equals(text.getText().toString())) {
                device.tap(hot.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no consultation " + question + " on the home tab");
    }

    @Test
    public void aQuestionnaireFromTheHomeStripIsAnsweredAndScored() throws Exception {
        Device device = userWithBaby("13700000101");
        RecyclerView strip = device.view(R.id.recycler_babytest);
        device.tap(strip.getChildAt(0));
        assertTrue(device.current() instanceof HealthActivity);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("1/3", "宝宝俯卧时能抬头吗？", "能", "不能")));

        device.click(R.id.health_option2);
        device.click(R.id.health_next);
        assertTrue(device.texts().contains("宝宝听到声音会转头寻找吗？"));
        device.click(R.id.health_option1);
        device.click(R.id.health_next);
        device.click(R.id.health_option1);
        device.click(R.id.health_submit);

        // "不能" scores 2: the scale's warning band, with the baby's name on the card
        List<String> texts = device.texts();
        assertTrue(texts.contains("宝宝有发育预警征象，建议到儿童保健科做进一步评估。"));
        assertTrue(texts.contains("小明"));
        assertFalse(texts.contains("3/3"));
    }

    @Test
    public void theBookingPageOpensFromProfileWithTheAccountsPassword() throws Exception {
        Device device = SignUp.newUser("13700000102");
        device.click(R.id.meRadioButton);
        device.click(R.id.iv_my_yuyue);

        assertTrue(device.current() instanceof HospitalChildH5Activity);
        assertTrue(device.texts().contains("我的预约"));
        // the first visit stores the password for the page, and the page is then loaded with it
        WebView page = device.view(R.id.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://clinic-portal.example/mzyy/mine.html?token="));
        assertTrue(url, url.endsWith("&username=13700000102&pass=secret123"));
    }

    @Test
    public void aConsultationFromHomeShowsItsDoctorAndTakesAComment() throws Exception {
        Device device = SignUp.newUser("13700000103");
        openHotTip(device, "宝宝两岁半身高88厘米，算不算偏矮？");
        assertTrue(device.current() instanceof HotTipXqActivity);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("宝宝两岁半身高88厘米，算不算偏矮？", "李文华", "科室：儿童保健科")));

        device.type(R.id.bar_edit_text, "谢谢医生，很有帮助");
        device.click(R.id.send);

        RecyclerView comments = device.view(R.id.swipe_target);
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        device.settle();
        assertTrue(device.texts().contains("谢谢医生，很有帮助"));
    }

    @Test
    public void theOneYuanReadEndsUnpaidWithoutWeChat() throws Exception {
        Device device = SignUp.newUser("13700000104");
        // a paid answer in words that this user has not read
        openHotTip(device, "出生二十天黄疸还没退，需要去医院吗？");
        assertTrue(device.texts().contains("一元阅读"));

        device.click(R.id.yuyin);
        Dialog paySheet = ShadowDialog.getLatestDialog();
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("支付宝支付", "微信支付")));
        device.tap(paySheet.findViewById(R.id.wxapay));

        assertTrue("您还没有安装微信".equals(device.toast()));
        assertFalse(device.texts().contains("母乳性黄疸较常见，若精神吃奶好可继续观察，数值高于15需就医复查。"));
    }

    @Test
    public void theBabysScreeningReportOpensFromMoreInItsTabs() throws Exception {
        Device device = userWithBaby("13700000105");
        device.click(R.id.linemore_gomgn);
        device.click(R.id.ckbg);
        // the hospital's record of this child (by name and birth date), by its exam date
        assertTrue(device.texts().contains("2024-05-06"));
        device.click(R.id.shaicha);

        assertTrue(device.current() instanceof ReportItem);
        List<String> texts = device.texts();
        assertTrue(texts.containsAll(java.util.Arrays.asList("现状", "体格检查", "辅助检查", "指导处理")));
        assertTrue(texts.contains("3个月26天"));
        assertTrue(texts.contains("63.5cm"));
    }
}
