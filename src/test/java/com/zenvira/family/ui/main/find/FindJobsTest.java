package com.zenvira.family.ui.main.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.account.AccountJobsTest;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.home.CommenActivity;
import com.zenvira.family.ui.main.topline.NewsJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The find tab's jobs from the start: the community feed and its likes, posting a question, and a
 * post's page with its comments, replies, like and deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    /** The find tab's own views (the tabs' pages all stand in one window). */
    public static View findTab(Device device) {
        for (Fragment fragment : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no find tab");
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
            View found = withText(((ViewGroup) view).getChildAt(k), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row that shows the text, scrolled to as a user scrolls down the lists, or null. */
    public static View row(View list, String text) {
        View view = withText(list, text);
        for (RecyclerView rows : lists(list, new ArrayList<>())) {
            for (int i = 0; view == null && rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
                view = withText(list, text);
            }
        }
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView && view.isShown()) {
            found.add((RecyclerView) view);
        }
        for (int k = 0; view instanceof ViewGroup && k < ((ViewGroup) view).getChildCount(); k++) {
            lists(((ViewGroup) view).getChildAt(k), found);
        }
        return found;
    }

    public static void tap(Device device, View view) {
        assertNotNull(view);
        device.tap(view);
    }

    public static void confirm(Device device) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(device, ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    public static Device postQuestion(String phone, String title, String text) throws Exception {
        Device device = SignUp.newUser(phone);
        device.click(R.id.findRadioButton);
        device.click(R.id.bt_edit);
        assertTrue(device.current() instanceof ReleaseActivity);
        device.type(R.id.title, title);
        device.type(R.id.edit_text, text);
        device.click(R.id.send);
        return device;
    }

    @Test
    public void theFeedShowsThePostsAndALikeCounts() throws Exception {
        Device device = SignUp.newUser("13910000001");
        device.click(R.id.findRadioButton);
        // the top post stands first
        View post = row(findTab(device), "宝宝两岁半身高88厘米，算不算偏矮？");
        TextView likes = post.findViewById(R.id.like_tv);
        int before = Integer.parseInt(likes.getText().toString());

        tap(device, post.findViewById(R.id.heart_like));

        assertEquals(String.valueOf(before + 1), likes.getText().toString());
    }

    @Test
    public void aFreeVoiceAnswerPlaysFromTheAddressThatTheServerServes() throws Exception {
        Device device = SignUp.newUser("13910000009");
        device.click(R.id.findRadioButton);
        View post = row(findTab(device), "宝宝两岁半身高88厘米，算不算偏矮？");

        tap(device, post.findViewById(R.id.yuyin));

        FindFragment find = null;
        for (Fragment fragment : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            find = fragment instanceof FindFragment ? (FindFragment) fragment : find;
        }
        assertTrue(find.mediaPlayer.isPlaying());
        assertEquals("https://health-service.example/voice/1.wav", find.audioUrl);
        java.net.HttpURLConnection voice = (java.net.HttpURLConnection) new java.net.URL(find.audioUrl).openConnection();
        assertEquals(200, voice.getResponseCode());
    }

    @Test
    public void aPostWithATwelveDigitModificationDateShowsInTheFeed() throws Exception {
        Object post = BackendStarter.storeEntry("consultations", "{\"uuid\":95,\"UserID\":1001,\"NickName\":\"豆豆妈妈\",\"Expert_ID\":0,"
                + "\"ConsultationType\":2,\"Title\":\"夜里盗汗\",\"ConsultationContent\":\"宝宝睡觉出汗多\",\"ConsultationStatus\":1,"
                + "\"IsTop\":0,\"IsDelete\":0,\"CreateTime\":\"2024-06-01 09:00\",\"ModificationDate\":202406010930}", true);
        try {
            Device device = SignUp.newUser("13910000013");
            device.click(R.id.findRadioButton);
            assertNotNull(row(findTab(device), "夜里盗汗"));
        } finally {
            BackendStarter.storeEntry("consultations", post, false);
        }
    }

    @Test
    public void aPostedQuestionShowsInTheFeed() throws Exception {
        Device device = postQuestion("13910000002", "出牙晚", "十个月还没出牙正常吗");

        assertTrue(device.current() instanceof MainActivity);
        View post = row(findTab(device), "出牙晚");
        assertNotNull(post);
        assertNotNull(withText(post, "十个月还没出牙正常吗"));
    }

    @Test
    public void aPostTakesCommentsRepliesALikeAndIsDeletedByItsAuthor() throws Exception {
        Device device = postQuestion("13910000003", "夜里哭闹", "宝宝每晚哭醒三次");
        tap(device, row(findTab(device), "夜里哭闹"));
        assertTrue(device.current() instanceof TzXqActivity);

        device.type(R.id.bar_edit_text, "同问");
        device.click(R.id.send);
        device.click(R.id.heart_like);
        assertEquals("1", ((TextView) device.view(R.id.like_tv)).getText().toString());
        assertEquals("1", ((TextView) device.view(R.id.comment1)).getText().toString());

        tap(device, row(device.view(R.id.swipe_target), "同问"));
        assertTrue(device.current() instanceof CommenActivity);
        device.type(R.id.bar_edit_text, "我家也是");
        device.click(R.id.send);
        assertTrue(device.texts().contains("我家也是"));

        device.current().finish();
        device.settle();
        device.click(R.id.delete);
        confirm(device);
        assertTrue(device.current() instanceof MainActivity);
        assertFalse(device.texts().contains("夜里哭闹"));
    }

    @Test
    public void backLeavesThePageOfAPostDeletedAfterItsCommentNotice() throws Exception {
        Device device = postQuestion("13910000011", "湿疹", "脸上起了湿疹怎么办");
        AccountJobsTest.signOut(device);
        device = SignUp.newUser("13910000012");
        device.click(R.id.findRadioButton);
        tap(device, row(findTab(device), "湿疹"));
        device.type(R.id.bar_edit_text, "用保湿霜");
        device.click(R.id.send);
        device.current().finish();
        device.settle();
        AccountJobsTest.signOut(device);

        device.type(R.id.et_login_username, "13910000011");
        device.type(R.id.et_login_pwd, "secret123");
        device.click(R.id.btn_login);
        device.click(R.id.findRadioButton);
        tap(device, row(findTab(device), "湿疹"));
        device.click(R.id.delete);
        confirm(device);
        device.click(R.id.homeRadioButton);
        device.click(R.id.bt_call);
        device.click(R.id.tv_jingxuan);
        NewsJobsTest.tap(device, device.current().getWindow().getDecorView(), "评论了你的帖子");
        device.click(R.id.activity_news_detils);
        assertTrue(device.current() instanceof TzXqActivity);

        device.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        device.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        device.settle();

        assertFalse(device.current() instanceof TzXqActivity);
    }
}
