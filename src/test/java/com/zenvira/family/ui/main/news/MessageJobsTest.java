package com.zenvira.family.ui.main.news;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;
import com.zenvira.family.ui.main.topline.NewsJobsTest;
import com.zenvira.family.ui.talk.ChatOnLineActivity;
import com.zenvira.family.ui.talk.ConsultCustomerServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message jobs from the start: the message center's notice opens its article, and the
 * customer-service chat greets the user and keeps what he sends.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Test
    public void theBellShowsTheNoticesAndANoticeOpensItsArticle() throws Exception {
        Device device = SignUp.newUser("13922220001");
        device.click(R.id.bt_call);
        assertTrue(device.current() instanceof SelectNewsActivity);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("系统消息", "今日文章", "母乳喂养的正确姿势")));

        View root = device.current().getWindow().getDecorView();
        NewsJobsTest.tap(device, root, "今日文章");
        assertTrue(device.current() instanceof ArticleOfDay);
    }

    @Test
    public void customerServiceGreetsAndTheChatKeepsWhatIsSent() throws Exception {
        Device device = SignUp.newUser("13922220002");
        device.click(R.id.meRadioButton);
        device.click(R.id.bt_add_baby_have);
        assertTrue(device.current() instanceof ConsultCustomerServiceActivity);
        device.click(R.id.chatOnLine);
        assertTrue(device.current() instanceof ChatOnLineActivity);

        device.type(R.id.bar_edit_text, "疫苗可以推迟几天打吗");
        device.click(R.id.send);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("您好，请问有什么可以帮您？", "疫苗可以推迟几天打吗")));
    }
}
