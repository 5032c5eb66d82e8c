package com.zenvira.family.ui.main.extremeChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * The rapid-consultation jobs from the home tab's banner, through the app's screens and the backend
 * replacement: pick a doctor, fill in the order with disease tags and pay (which ends unpaid here),
 * book a free consultation, chat with the doctor in it, find it among my orders and my doctors, and
 * rate the doctor when it is over.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {

    /** Taps the view with the id in the showing dialog. */
    static void tapInDialog(Device device, int id) {
        device.tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    static void back(Device device) {
        device.current().onBackPressed();
        device.settle();
    }

    /**
     * Fills in the order form for the child, with the disease name that the form already holds;
     * typing sends nothing, so the fields need no settling.
     */
    static void fillInTheOrder(Device device, String phone) {
        device.<EditText>view(R.id.edit_name).setText("豆豆");
        device.<EditText>view(R.id.edit_sex).setText("男");
        device.<EditText>view(R.id.edit_age_).setText("3");
        device.<EditText>view(R.id.edit_photo).setText(phone);
        device.<EditText>view(R.id.illnessDes).setText("三岁不爱吃蔬菜，只吃肉和米饭，个子偏矮");
    }

    /** A new user books a free chat with the doctor who offers them; the order's details show. */
    static Device bookFreeChat(String phone) throws Exception {
        Device device = SignUp.newUser(phone);
        device.click(R.id.banner);
        tap(device, "赵明");
        device.click(R.id.chatConsul);
        device.type(R.id.diseaseSName, "挑食");
        fillInTheOrder(device, phone);
        device.click(R.id.submitOrder);
        assertTrue(device.texts().contains("确定提交免费咨询？"));
        tap(device, "确定");
        assertTrue(device.current() instanceof QuestTheOrderDetailsActivity);
        assertTrue(device.texts().containsAll(Arrays.asList("赵明", "姓名：豆豆", "挑食")));
        return device;
    }

    /** Taps the nearest clickable view around the shown text, as a finger on a list row does. */
    public static void tap(Device device, String text) {
        View found = find(device.current().getWindow().getDecorView(), text);
        if (found == null && ShadowDialog.getLatestDialog() != null) {
            found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        }
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on " + device.screen());
        }
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        device.tap(found);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPaidRapidConsultationWithChosenTagsEndsAtTheMissingWeChat() throws Exception {
        Device device = SignUp.newUser("13900001001");
        device.click(R.id.banner);
        assertTrue(device.texts().containsAll(Arrays.asList("李文华", "生长发育，身材矮小", "赵明")));
        tap(device, "李文华");
        assertTrue(device.current() instanceof DocXqActivity);
        tap(device, "聊天咨询");
        assertTrue(device.texts().containsAll(Arrays.asList("李文华", "聊天咨询", "19.9元/次")));

        device.click(R.id.choose);
        assertTrue(device.texts().containsAll(Arrays.asList("矮小症", "性早熟")));
        device.type(R.id.add, "身高增长慢");
        device.click(R.id.commit);
        tap(device, "矮小症");
        device.click(R.id.fanhui);
        assertTrue(device.current() instanceof FillInTheOrderActivity);
        assertEquals("矮小症，身高增长慢", device.<EditText>view(R.id.diseaseSName).getText().toString());

        fillInTheOrder(device, "1390000100");
        device.click(R.id.submitOrder);
        assertTrue(device.texts().contains("请输写正确的手机号"));
        device.type(R.id.edit_photo, "13900001001");
        device.click(R.id.submitOrder);
        tapInDialog(device, R.id.wxapay);
        assertEquals("您还没有安装微信", device.toast());
        assertTrue(device.current() instanceof FillInTheOrderActivity);
    }

    @Test
    public void aMessageToTheDoctorFromMyDoctorsShowsInTheChat() throws Exception {
        Device device = bookFreeChat("13900001003");
        back(device);
        back(device);
        device.click(R.id.myDoctor);
        tap(device, "赵明");
        assertTrue(device.current() instanceof ConsultingToChatActivity);

        device.type(R.id.bar_edit_text, "请问每天吃多少蔬菜合适？");
        device.click(R.id.send);
        // on my side of the chat
        assertEquals(R.id.tv_content_mine, find(device.current().getWindow().getDecorView(), "请问每天吃多少蔬菜合适？").getId());

        // the emotion panel first, then the screen, which stops polling the server
        back(device);
        back(device);
        assertTrue(device.current() instanceof MyDoctorQuestActivity);
    }

    @Test
    public void endingTheConsultationAndRatingTheDoctorShowsAmongMyOrders() throws Exception {
        Device device = bookFreeChat("13900001004");
        back(device);
        back(device);
        device.click(R.id.myDoctor);
        tap(device, "赵明");
        // a photo from the picker goes into the chat
        device.click(R.id.bar_image_add_btn);
        device.click(R.id.photo_char);
        File photo = File.createTempFile("rash", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(device.current()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        device.settle();
        assertFalse(device.texts().contains("正在发送图片"));
        device.click(R.id.finish);
        tap(device, "确定");
        device.click(R.id.evaluate);
        assertTrue(device.current() instanceof EvaluateActivity);
        device.click(R.id.start5_);
        tap(device, "耐心细致");
        device.type(R.id.DoctorAdvice, "讲得很清楚");
        device.click(R.id.comment);
        tap(device, "确定");
        assertTrue(device.current() instanceof ConsultingToChatActivity);
        assertFalse(device.texts().contains("评价医生"));
        // the rating's result sends no photo again
        assertFalse(device.texts().contains("正在发送图片"));

        // my orders show it finished, with no second rating offered
        for (int screens = 0; screens < 3; screens++) {
            device.current().finish();
            device.settle();
        }
        device.click(R.id.meRadioButton);
        device.click(R.id.myOrder);
        assertTrue(device.current() instanceof MyOrderQuestActivity);
        assertTrue(device.texts().containsAll(Arrays.asList("赵明", "已完成")));
        assertFalse(device.view(R.id.evaluate).isShown());

        // the doctor's page shows the rating
        back(device);
        device.click(R.id.homeRadioButton);
        device.click(R.id.banner);
        tap(device, "赵明");
        assertTrue(device.current() instanceof DocXqActivity);
        assertTrue(device.texts().containsAll(Arrays.asList("讲得很清楚", "耐心细致 | (1)")));
    }

    @Test
    public void aPhotoSentAfterTheConsultationEndedClosesTheSendingDialog() throws Exception {
        Device device = bookFreeChat("13900001005");
        back(device);
        back(device);
        device.click(R.id.myDoctor);
        tap(device, "赵明");
        // the consultation is over meanwhile, as the doctor's side would end it
        Object consultation = null;
        for (Object stored : BackendStarter.storeList("rapidlyConsultations")) {
            if (stored.toString().contains("\"Phone\":\"13900001005\"")) {
                consultation = stored;
            }
        }
        BackendStarter.storeEntry("rapidlyConsultations", consultation, false);
        try {
            device.click(R.id.bar_image_add_btn);
            device.click(R.id.photo_char);
            File photo = File.createTempFile("rash", ".png");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            shadowOf(device.current()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            device.settle();
            assertFalse(device.texts().contains("正在发送图片"));
            assertEquals("咨询已结束！", device.toast());
            // the photo panel first, then the screen, which stops polling the server
            back(device);
            back(device);
            assertTrue(device.current() instanceof MyDoctorQuestActivity);
        } finally {
            BackendStarter.storeEntry("rapidlyConsultations", consultation, true);
        }
    }
}
