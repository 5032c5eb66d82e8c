package com.zenvira.family.ui.main.news;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.rongim.activity.ConversionActivity;
import com.zenvira.family.rongim.consult.ConsultInfo;
import com.zenvira.family.ui.account.AccountJobsTest;
import com.zenvira.family.ui.main.find.FindJobsTest;
import com.zenvira.family.ui.main.find.TzXqActivity;
import com.zenvira.family.ui.main.news.appointment.SubActivity;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;
import com.zenvira.family.ui.main.topline.NewsJobsTest;
import com.zenvira.family.ui.talk.ChatOnLineActivity;
import com.zenvira.family.ui.talk.ConsultCustomerServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The message jobs from the start: the message center's notice opens its article, another user's
 * comment on a post shows under the center's comments and opens the post, a private chat begun
 * from an asker's photo shows up in the center's consult list, the customer-service chat greets
 * the user and keeps what he sends, and the online-consult conversation opens the appointment page.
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
    public void anotherUsersCommentOnMyPostShowsUnderCommentsAndOpensThePost() throws Exception {
        Device device = SignUp.newUser("15020000001");
        device.click(R.id.findRadioButton);
        device.click(R.id.bt_edit);
        device.type(R.id.title, "断奶时间");
        device.type(R.id.edit_text, "一岁断奶合适吗");
        device.click(R.id.send);
        AccountJobsTest.signOut(device);

        device = SignUp.newUser("15020000002");
        device.click(R.id.findRadioButton);
        FindJobsTest.tap(device, FindJobsTest.row(FindJobsTest.findTab(device), "断奶时间"));
        device.type(R.id.bar_edit_text, "我家一岁半断的");
        device.click(R.id.send);
        device.current().finish();
        device.settle();
        AccountJobsTest.signOut(device);

        device.type(R.id.et_login_username, "15020000001");
        device.type(R.id.et_login_pwd, "secret123");
        device.click(R.id.btn_login);
        device.click(R.id.bt_call);
        device.click(R.id.tv_jingxuan);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("15020000002", "评论了你的帖子", "一岁断奶合适吗")));
        NewsJobsTest.tap(device, device.current().getWindow().getDecorView(), "评论了你的帖子");
        assertTrue(device.current() instanceof NewsDetilsActivity);
        assertTrue(device.texts().contains("我家一岁半断的"));
        device.click(R.id.activity_news_detils);
        assertTrue(device.current() instanceof TzXqActivity);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("断奶时间", "我家一岁半断的")));
    }

    @Test
    public void theOnlineConsultConversationOpensTheAppointmentPageAndLeavesIt() throws Exception {
        Device device = SignUp.newUser("15020000003");
        // RongIM's consult flow, which is not here, marks the conversation an online consult
        Field online = ConsultInfo.class.getDeclaredField("onlineConsult");
        online.setAccessible(true);
        online.set(null, true);
        try {
            device.current().startActivity(new Intent(device.current(), ConversionActivity.class));
            device.settle();
            device.click(R.id.iv_appointment);
            assertTrue(device.current() instanceof SubActivity);
            assertTrue(device.texts().contains("预约成功"));
            device.click(R.id.bt_confirm);
            assertTrue(device.current() instanceof ConversionActivity);
        } finally {
            online.set(null, false);
        }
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
        // leaving the chat stops its 5-second poll, which would outlive the test
        device.current().finish();
        device.settle();
    }

    @Test
    public void aChatBegunFromAnAskersPhotoShowsInTheConsultList() throws Exception {
        Device device = SignUp.newUser("13922220003");
        device.click(R.id.textview_more);
        NewsJobsTest.tap(device, device.view(R.id.table_layout), "咨询");
        View row = NewsJobsTest.shown(device.view(R.id.viewpager), "宝宝两岁半身高88厘米，算不算偏矮？");
        while (row.findViewById(R.id.user_photo_png) == null) {
            row = (View) row.getParent();
        }
        device.tap(row.findViewById(R.id.user_photo_png));
        assertTrue(device.current() instanceof ChatActivity);

        device.type(R.id.bar_edit_text, "您家宝宝现在多高了");
        device.click(R.id.send);
        assertTrue(device.texts().contains("您家宝宝现在多高了"));

        device.current().finish();
        device.settle();
        device.current().finish();
        device.settle();
        device.click(R.id.bt_call);
        device.click(R.id.tv_consult);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("豆豆妈妈", "您家宝宝现在多高了")));

        // a pull reloads the list, and the finger taps the rows that still show before the reply
        RecyclerView talks = device.view(R.id.swipe_target);
        NewsJobsTest.pull(talks);
        for (int i = 0; i < talks.getChildCount(); i++) {
            device.tap(talks.getChildAt(i));
        }
        device.settle();
        assertTrue(device.current() instanceof SelectNewsActivity);
        NewsJobsTest.tap(device, device.current().getWindow().getDecorView(), "豆豆妈妈");
        assertTrue(device.current() instanceof ChatActivity);
        assertTrue(device.texts().contains("您家宝宝现在多高了"));
    }
}
