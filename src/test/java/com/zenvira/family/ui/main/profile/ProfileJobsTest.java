package com.zenvira.family.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.account.LoginActivity;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.profile.myBabyManager.NickName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile tab's jobs through its rows: favourites, my account, help and feedback, and the
 * login password and the privacy switch under settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Test
    public void feedbackIsSubmittedAndThanked() throws Exception {
        Device device = SignUp.newUser("13977700311");
        device.click(R.id.meRadioButton);
        device.click(R.id.iv_my_help_and_feedback);

        device.type(R.id.feedback_content, "希望增加夜间值班医生");
        device.type(R.id.help_phonenum, "13977700311");
        device.click(R.id.case_bt_commit);

        assertEquals("您已经提交成功了，谢谢您的反馈", device.toast());
        assertTrue(device.current() instanceof MainActivity);
    }

    @Test
    public void aChangedLoginPasswordSignsInAfterSigningOut() throws Exception {
        Device device = SignUp.newUser("13977700312");
        device.click(R.id.meRadioButton);
        device.click(R.id.iv_my_setting);
        device.click(R.id.rl_setting_modifcy);
        device.type(R.id.ed_modify_password, "secret123");
        device.type(R.id.ed_new_password, "newpass456");
        device.type(R.id.ed_confirm_password, "newpass456");
        device.click(R.id.eva_bt_commit);
        assertEquals("修改成功", device.toast());

        device.click(R.id.privacy_bt_commit);
        assertTrue(device.current() instanceof LoginActivity);
        device.type(R.id.et_login_pwd, "newpass456");
        device.click(R.id.btn_login);
        assertTrue(device.current() instanceof MainActivity);
    }

    @Test
    public void thePrivacySwitchKeepsItsStateWhenOpenedAgain() throws Exception {
        Device device = SignUp.newUser("13977700313");
        device.click(R.id.meRadioButton);
        device.click(R.id.iv_my_setting);
        device.click(R.id.rl_setting_privacy);
        device.click(R.id.checkon_off);
        device.current().onBackPressed();
        device.settle();

        device.click(R.id.rl_setting_privacy);
        assertTrue(device.view(R.id.checkon_on).isShown());
    }

    @Test
    public void myAccountShowsThePhoneAndTheNicknameToEdit() throws Exception {
        Device device = SignUp.newUser("13977700314");
        device.click(R.id.meRadioButton);
        device.click(R.id.my_account);
        assertTrue(device.texts().contains("账号：13977700314"));

        device.click(R.id.bt_bianji);
        assertTrue(device.current() instanceof NickName);
        assertTrue(device.texts().contains("修改昵称"));
    }

    @Test
    public void aQuestionLikedOnTheHomeTabShowsInMyFavourites() throws Exception {
        Device device = SignUp.newUser("13977700315");
        // none yet: the empty state shows
        device.click(R.id.meRadioButton);
        device.click(R.id.my_like);
        assertTrue(device.texts().contains("暂无数据"));
        device.current().finish();
        device.settle();

        device.click(R.id.homeRadioButton);
        device.click(R.id.heart_like);
        device.click(R.id.meRadioButton);
        device.click(R.id.my_like);

        assertTrue(device.texts().contains("宝宝两岁半身高88厘米，算不算偏矮？"));
        assertFalse(device.texts().contains("暂无数据"));
    }

    @Test
    public void myFavouritesScrollWhileAPullReloadsThem() throws Exception {
        Device device = SignUp.newUser("13977700317");
        RecyclerView hot = device.view(R.id.recyclerview_more1);
        for (int i = 0; i < hot.getChildCount(); i++) {
            device.tap(hot.getChildAt(i).findViewById(R.id.heart_like));
        }
        device.click(R.id.meRadioButton);
        device.click(R.id.my_like);
        RecyclerView list = device.view(R.id.swipe_target);
        assertTrue(list.canScrollVertically(1));

        ExpertJobsTest.pullBeforeTheReply(device.view(R.id.swipeToLoadLayout), list);
        list.scrollBy(0, list.getHeight());
        device.settle();
        assertTrue(device.texts().contains("宝宝两岁半身高88厘米，算不算偏矮？"));
    }
}
