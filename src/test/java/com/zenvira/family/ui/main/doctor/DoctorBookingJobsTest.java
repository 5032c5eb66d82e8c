package com.zenvira.family.ui.main.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ListView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.model.impl.MonthDayAndWeek;
import com.zenvira.family.ui.consulting.ConsultingActivity;
import com.zenvira.family.ui.main.profile.BabyJobsTest;
import com.zenvira.family.ui.medical.MedicalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;

import static com.zenvira.family.ui.main.extremeChat.ConsultJobsTest.tap;

/**
 * The screens that nothing in the app starts, each opened by an Intent with the extras that its
 * code reads, as Android would, and on by taps: booking a doctor's time slot, the consultation
 * wizard, and signing a baby up with a family doctor, with the health scheme and the bookings that
 * follow.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorBookingJobsTest {

    /** A new user with the baby 小明, back on the home tab (which notes the baby for the booking). */
    private static Device userWithBaby(String phone) throws Exception {
        Device device = SignUp.newUser(phone);
        BabyJobsTest.addFirstBaby(device, "小明", 2024);
        device.click(R.id.homeRadioButton);
        return device;
    }

    private static void open(Device device, Intent intent) {
        device.current().startActivity(intent);
        device.settle();
    }

    private static Intent doctorScreen(Device device, int key) {
        return new Intent(device.current(), SubActivity.class).putExtra("load Key", key);
    }

    /** Opens 陈静's booking, picks the baby 小明 and commits the case, up to the day picker. */
    private static void openChenJingsDayPicker(Device device) {
        open(device, new Intent(device.current(), MedicalActivity.class).putExtra("doctorId", 101)
                .putExtra("title", "儿童保健科 陈静").putExtra("address", "市妇幼保健院")
                .putExtra("hospitalId", 1).putExtra("departmentId", 1));
        tap(device, "小明");
        device.click(R.id.case_bt_commit);
    }

    private static void back(Device device) {
        device.current().onBackPressed();
        device.settle();
    }

    @Test
    public void aBookedSlotIsTakenAndListedAmongThatDaysBookings() throws Exception {
        Device device = userWithBaby("15025000001");
        openChenJingsDayPicker(device);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        device.<DatePicker>view(R.id.medical_dp).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH),
                tomorrow.get(Calendar.DAY_OF_MONTH));
        device.click(R.id.tv_data_time);
        assertTrue(device.texts().containsAll(Arrays.asList("14:00-14:30", "14:30-15:00", "15:00-16:00")));

        GridView slots = device.view(R.id.grid_view);
        slots.performItemClick(slots.getChildAt(0), 0, 0);
        device.click(R.id.tv_check_data_time);
        String day = new MonthDayAndWeek(tomorrow).getDate();
        assertTrue(device.texts().containsAll(Arrays.asList("您已预约成功", day + " 14:00-14:30", "儿童保健科 陈静", "市妇幼保健院")));

        // the slot held one place: asked again, the day no longer offers it
        back(device);
        back(device);
        device.click(R.id.tv_data_time);
        assertFalse(device.texts().contains("14:00-14:30"));
        assertTrue(device.texts().contains("14:30-15:00"));

        open(device, doctorScreen(device, 6));
        tap(device, new MonthDayAndWeek(tomorrow).toString());
        assertTrue(device.texts().containsAll(Arrays.asList("陈静", "主任医师", "儿童保健科", "14:00-14:30")));
    }

    @Test
    public void theConsultationWizardCommitsTheBabysCase() throws Exception {
        Device device = userWithBaby("15025000002");
        open(device, new Intent(device.current(), ConsultingActivity.class));
        assertTrue(device.texts().contains("病例信息"));
        device.click(R.id.case_bt_commit);
        assertEquals("请选择宝宝", device.toast());

        tap(device, "小明");
        device.type(R.id.ed_consulting_case_buqingc, "发烧两天，咳嗽");
        device.click(R.id.case_bt_commit);
        assertTrue(device.texts().containsAll(Arrays.asList("提交成功", "返回")));
    }

    @Test
    public void theConsultationWizardClosesWhenNoOneIsSignedIn() throws Exception {
        Device device = Device.launch();
        open(device, new Intent(device.current(), ConsultingActivity.class));
        assertFalse(device.current() instanceof ConsultingActivity);
    }

    @Test
    public void aFamilyDoctorChosenByCityLaysOutTheBabysScheme() throws Exception {
        Device device = userWithBaby("15025000003");
        open(device, doctorScreen(device, 2));
        tap(device, "城市");
        ListView provinces = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_province);
        provinces.performItemClick(null, 1, 1);
        device.settle();
        ListView cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_city);
        cities.performItemClick(null, 0, 0);
        device.settle();
        assertTrue(device.texts().containsAll(Arrays.asList("南京市", "市妇幼保健院", "儿童保健科", "陈静", "刘洋")));

        tap(device, "陈静");
        assertTrue(device.texts().containsAll(Arrays.asList("陈静医生", "职称: 主任医师", "科室: 儿童保健科")));
        tap(device, "小明");
        device.click(R.id.bt_select_combo);
        assertTrue(device.texts().containsAll(Arrays.asList("基础套餐", "成长套餐", "每半年一次面诊")));
        tap(device, "成长套餐");
        assertTrue(device.texts().contains("套餐: 成长套餐"));
        device.click(R.id.btn_doc_commit);
        assertEquals("签约成功", device.toast());

        open(device, doctorScreen(device, 4));
        assertTrue(device.texts().containsAll(Arrays.asList("健康方案", "建立健康档案", "生长发育评估", "面诊随访")));
    }

    @Test
    public void aDayWithoutBookingsListsNone() throws Exception {
        Device device = userWithBaby("15025000004");
        open(device, doctorScreen(device, 6));
        assertTrue(device.texts().contains(new MonthDayAndWeek(Calendar.getInstance()).toString()));
        assertFalse(device.texts().contains("test"));
    }

    @Test
    public void todayKeptOnThePickerOffersItsSlots() throws Exception {
        Device device = userWithBaby("15025000005");
        openChenJingsDayPicker(device);
        device.click(R.id.tv_data_time);
        assertTrue(device.texts().containsAll(Arrays.asList("14:00-14:30", "14:30-15:00", "15:00-16:00")));
    }
}
