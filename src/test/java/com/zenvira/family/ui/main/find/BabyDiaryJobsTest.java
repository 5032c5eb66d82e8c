package com.zenvira.family.ui.main.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.profile.BabyJobsTest;
import com.zenvira.family.ui.main.profile.SubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;

/**
 * The baby diary, opened by an Intent as nothing in the app starts it: the logs of the tasks that
 * came due by the baby's day, the task list of the days to come, and a log written with a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class BabyDiaryJobsTest {

    private static void openDiary(Device device) {
        device.current().startActivity(new Intent(device.current(), BabyDiaryActivity.class));
        device.settle();
    }

    @Test
    public void theDiaryListsTheDaysTasksAndAWrittenLogAgain() throws Exception {
        Device device = SignUp.newUser("15020000004");
        // a baby born ten days ago
        device.click(R.id.meRadioButton);
        device.click(R.id.add_baby);
        device.click(R.id.bt_new_data);
        device.type(R.id.edit_name, "小宇");
        device.click(R.id.relat_birth1);
        Calendar born = Calendar.getInstance();
        born.add(Calendar.DAY_OF_MONTH, -10);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(
                born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        BabyJobsTest.press(device, DialogInterface.BUTTON_POSITIVE);
        device.click(R.id.add_img);
        device.click(R.id.homeRadioButton);

        openDiary(device);
        // the tasks of days 7, 3 and 1 came due, the latest first; those of days 14 and 30 are to come
        assertTrue(device.texts().containsAll(Arrays.asList("任务列表:您最近30天有2个任务需要完成",
                "第7天", "量一量宝宝满一周的身长", "第3天", "记录宝宝第一次洗澡")));
        device.click(R.id.tv_task_tishi);
        assertTrue(device.current() instanceof SubActivity);
        assertTrue(device.texts().containsAll(Arrays.asList("记录宝宝满两周的睡眠", "给宝宝拍一张满月照")));
        device.current().finish();
        device.settle();

        FindJobsTest.tap(device, FindJobsTest.row(device.view(R.id.swipe_target), "记录宝宝第一次洗澡"));
        assertTrue(device.current() instanceof WriteLogActivity);
        device.type(R.id.et_log_content, "第一次洗澡，一点也没哭");
        device.click(R.id.ib_take_photo);
        // the system's image picker hands back a photo
        File photo = File.createTempFile("bath", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(device.current()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        device.settle();
        device.click(R.id.tv_publish_title);
        assertEquals("提交成功", device.toast());

        device.current().finish();
        device.settle();
        openDiary(device);
        // written today, with its photo
        assertTrue(device.texts().containsAll(Arrays.asList("第一次洗澡，一点也没哭",
                new SimpleDateFormat("yyyyMM").format(new Date()), new SimpleDateFormat("dd").format(new Date()))));
    }
}
