package com.zenvira.family.ui.Patient;

import static com.zenvira.family.ui.main.extremeChat.ConsultJobsTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The patient cases from the home tab's "more" screen, through the app's screens and the backend
 * replacement: browse and search the cases, open one, comment on it and reply to the comment.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientCaseJobsTest {

    @Test
    public void searchACaseCommentOnItAndReplyToTheComment() throws Exception {
        Device device = SignUp.newUser("13900002001");
        device.click(R.id.linemore_gomgn);
        device.click(R.id.byal);
        assertTrue(device.texts().containsAll(Arrays.asList("支气管肺炎", "新生儿黄疸")));

        device.click(R.id.line_edxit);
        device.type(R.id.et_search, "黄疸");
        device.click(R.id.ll_search);
        assertTrue(device.texts().contains("新生儿黄疸"));
        assertFalse(device.texts().contains("支气管肺炎"));
        tap(device, "新生儿黄疸");
        assertTrue(device.current() instanceof PatientCaXqActivity);
        assertTrue(device.texts().containsAll(Arrays.asList("新生儿高胆红素血症", "蓝光照射治疗")));

        device.type(R.id.bar_edit_text, "我家宝宝也是蓝光照好的");
        device.click(R.id.send);
        RecyclerView comments = device.view(R.id.swipe_target);
        comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
        device.settle();
        tap(device, "我家宝宝也是蓝光照好的");
        assertTrue(device.current() instanceof PatientReplayActivity);

        device.type(R.id.bar_edit_text, "谢谢分享");
        device.click(R.id.send);
        assertTrue(device.texts().containsAll(Arrays.asList("相关回复1条", "谢谢分享")));
    }
}
