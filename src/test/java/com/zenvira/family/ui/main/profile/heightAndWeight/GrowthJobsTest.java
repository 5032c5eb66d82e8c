package com.zenvira.family.ui.main.profile.heightAndWeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * The growth jobs from the start: a new user adds a baby through the profile's "+" and the new
 * baby file, records a height on the ruler, reads the advice, and sees it on the growth curve.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthJobsTest {

    /** A new user with a baby born about three months ago, on the profile tab. */
    public static Device withBaby(String phone) throws Exception {
        return withBaby(phone, 95);
    }

    /** A new user with a baby born the days ago, on the profile tab. */
    static Device withBaby(String phone, int days) throws Exception {
        Device device = SignUp.newUser(phone);
        device.click(R.id.meRadioButton);
        device.click(R.id.add_baby);
        device.click(R.id.bt_new_data);
        device.type(R.id.edit_name, "小宇");
        device.type(R.id.edit_weight, "3.3");
        device.type(R.id.edit_Rise, "50");
        device.click(R.id.relat_birth1);
        Calendar born = Calendar.getInstance();
        born.add(Calendar.DAY_OF_MONTH, -days);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        device.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        device.click(R.id.add_img);
        // the home tab loads the default baby, as a user sees it after adding one
        device.click(R.id.homeRadioButton);
        device.click(R.id.meRadioButton);
        return device;
    }

    private static void wait(Device device, int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        device.settle();
    }

    /** Records 61.0 cm on the ruler of the height editor. */
    private static void recordHeight(Device device) {
        device.click(R.id.height_click);
        device.click(R.id.baby_height);
        wait(device, 1000);
        ScrollView ruler = device.view(R.id.vruler);
        ruler.scrollTo(0, 2100);
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        wait(device, 1000);
        assertEquals("61.0", device.<android.widget.TextView>view(R.id.user_height_value).getText().toString());
        device.click(R.id.tv_save);
    }

    @Test
    public void aRecordedHeightShowsOnTheCardWithTheAdvice() throws Exception {
        Device device = withBaby("13900000701");
        recordHeight(device);

        assertEquals("保存成功", device.toast());
        assertTrue(device.current() instanceof BabyDataChartActivity);
        assertTrue(device.texts().contains("61.0"));
        assertTrue(device.texts().contains("正常"));
    }

    @Test
    public void theGrowthCurveShowsTheRecordAndAnEditedMonth() throws Exception {
        Device device = withBaby("13900000702");
        recordHeight(device);
        device.click(R.id.ll_height_chart);
        LineChartView chart = device.view(R.id.line_chart);
        PointValue point = chart.getLineChartData().getLines().get(3).getValues().get(0);
        assertEquals(3, (int) point.getX());
        assertEquals(61.0f, point.getY(), 0.01f);

        shadowOf(device.current()).clickMenuItem(R.id.bianji);
        device.settle();
        assertTrue(device.current() instanceof EditorActivity);
        GridView months = device.view(R.id.gridview);
        EditText second = months.getChildAt(1).findViewById(R.id.edit_text);
        second.requestFocus();
        second.setText("56.5");
        device.click(R.id.sava);
        wait(device, 1000);

        assertTrue(device.current() instanceof DoubleLineChartActivity);
        chart = device.view(R.id.line_chart);
        List<PointValue> points = chart.getLineChartData().getLines().get(3).getValues();
        assertEquals(2, points.size());
        assertEquals(1, (int) points.get(0).getX());
        assertEquals(56.5f, points.get(0).getY(), 0.01f);
    }

    @Test
    public void theGrowthCurveKeepsTheRecordWhenNoLaterYearIsLeft() throws Exception {
        Device device = withBaby("13900000704", 800);
        recordHeight(device);
        device.click(R.id.ll_height_chart);
        // the standard covers three years; the record at 26 months is on the third
        device.click(R.id.tv_next_year);
        device.click(R.id.tv_next_year);
        LineChartView chart = device.view(R.id.line_chart);
        assertEquals(1, chart.getLineChartData().getLines().get(3).getValues().size());

        device.click(R.id.tv_next_year);
        List<PointValue> points = chart.getLineChartData().getLines().get(3).getValues();
        assertEquals(1, points.size());
        assertEquals(61.0f, points.get(0).getY(), 0.01f);
    }

    @Test
    public void theWeightRulerShowsTheWeightWithOneDecimal() throws Exception {
        Device device = withBaby("13900000703");
        device.click(R.id.weight_click);
        device.click(R.id.baby_weight);
        wait(device, 1000);
        HorizontalScrollView ruler = device.view(R.id.vruler);
        ruler.scrollTo(230, 0);
        long now = SystemClock.uptimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        wait(device, 1000);

        assertEquals("2.3", device.<android.widget.TextView>view(R.id.user_weight_value).getText().toString());
    }
}
