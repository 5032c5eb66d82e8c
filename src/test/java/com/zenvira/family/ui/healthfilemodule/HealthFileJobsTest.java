package com.zenvira.family.ui.healthfilemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.GridView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.baby.BabyProfileActivity;
import com.zenvira.family.ui.baby.BabyProfileNavActivity;
import com.zenvira.family.ui.baby.perinatal.BabyDevelopmentFragment;
import com.zenvira.family.ui.baby.perinatal.BabyFamilyHistoryFragment;
import com.zenvira.family.ui.baby.perinatal.BabyStepOneFragment;
import com.zenvira.family.ui.baby.perinatal.BabyStepThreeFragment;
import com.zenvira.family.ui.baby.perinatal.PerinatalStepTwoFragment;
import com.zenvira.family.ui.healthfilemodule.doctorcase.MedicalRecordInfoFragment;
import com.zenvira.family.ui.healthfilemodule.follow.QuestionSuccessActivity;
import com.zenvira.family.ui.healthfilemodule.follow.VisitLuActivity;
import com.zenvira.family.ui.healthfilemodule.follow.babyfile.BabyFileActivity;
import com.zenvira.family.ui.main.home.HostThreeActivity;
import com.zenvira.family.ui.main.profile.BabyJobsTest;
import com.zenvira.family.ui.medical.MedicalJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

/**
 * The health-file jobs: nothing in the app starts HealthFileActivity, so each test
 * opens it by an Intent, as Android would, for a new user with a baby (one test: without), and goes on
 * by taps: the hub, a medical record with its photo, a follow-up visit and its chart page, a scored
 * questionnaire and the hospital's test results, and the perinatal wizard's five steps.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthFileJobsTest {

    private static void addBaby(Device device, String name, int year, int month, int day) {
        device.click(R.id.bt_new_data);
        device.type(R.id.edit_name, name);
        device.click(R.id.relat_birth1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        BabyJobsTest.press(device, DialogInterface.BUTTON_POSITIVE);
        device.click(R.id.add_img);
    }

    private static void openHub(Device device) {
        device.current().startActivity(new Intent(device.current(), HealthFileActivity.class));
        device.settle();
    }

    private static void tapRow(Device device, int list, int position) {
        RecyclerView rows = device.view(list);
        device.tap(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The list's first row is as tall as its content, not as the list. */
    private static void assertRowFits(Device device, int list) {
        RecyclerView rows = device.view(list);
        assertTrue(rows.getChildAt(0).getHeight() < rows.getHeight());
    }

    private static void tapMenu(Device device, int item) {
        Toolbar bar = device.view(R.id.toolbar_back);
        bar.getMenu().performIdentifierAction(item, 0);
        device.settle();
    }

    /** The camera app takes a picture into the file that the app named, and hands back OK. */
    private static void takePhoto(Device device) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(device.current()).getNextStartedActivityForResult();
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(device.current()).receiveResult(asked.intent, Activity.RESULT_OK, null);
        device.settle();
    }

    /** A tap on the day in the calendar, as the calendar reports it to its listener. */
    private static void tapDay(Device device, Calendar day) throws Exception {
        CalendarView calendar = device.view(R.id.medical_dp);
        Field delegate = CalendarView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        Object impl = delegate.get(calendar);
        Class<?> type = impl.getClass();
        while (!Arrays.stream(type.getDeclaredFields()).anyMatch(f -> f.getName().equals("mOnDateChangeListener"))) {
            type = type.getSuperclass();
        }
        Field listener = type.getDeclaredField("mOnDateChangeListener");
        listener.setAccessible(true);
        ((CalendarView.OnDateChangeListener) listener.get(impl)).onSelectedDayChange(calendar,
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        device.settle();
    }

    /** The wizard's page (fragment) of the type, shown. */
    private static View step(Device device, int position, Class<? extends Fragment> type) {
        ((ViewPager) device.view(R.id.babyViewPager)).setCurrentItem(position);
        device.settle();
        return viewOf(device, type);
    }

    private static View viewOf(Device device, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no step " + type.getSimpleName());
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    @Test
    public void theHubNamesItsEntriesAndOpensTheDefaultBabysFileAndReports() throws Exception {
        // 小明, born 2024-1-15, as the hospital's seeded records name him
        Device device = MedicalJobsTest.userWithBaby("15024000001");
        // a second baby from Profile "+" on the baby card; the first stays the default
        device.click(R.id.meRadioButton);
        device.tap(((ViewPager) device.view(R.id.viewpager)).getChildAt(0));
        device.click(R.id.add_baby);
        assertTrue(device.current() instanceof BabyProfileNavActivity);
        assertTrue(device.texts().containsAll(Arrays.asList("绑定医院已有资料", "新建宝宝档案")));
        addBaby(device, "小红", 2025, 2, 1);

        openHub(device);
        assertTrue(device.texts().containsAll(Arrays.asList("随访记录", "筛查评估", "检查资料", "病历", "宝宝档案", "健康评估")));
        device.click(R.id.tv_follow_up_files);
        assertTrue(device.current() instanceof BabyFileActivity);
        assertTrue(device.texts().containsAll(Arrays.asList("小明", "2024-01-15", "编辑")));

        device.click(R.id.bt_back);
        device.click(R.id.tv_follow_up_health);
        // the hospital's screening report of 小明, by its day, and its page with his measures
        assertTrue(device.texts().contains("2024-05-06"));
        assertRowFits(device, R.id.recyclerView);
        tapRow(device, R.id.recyclerView, 0);
        String url = shadowOf(device.<WebView>view(R.id.webview)).getLastLoadedUrl();
        String html = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html, html.contains("小明 筛查报告 2024-05-06") && html.contains("体重 6.8 kg"));
    }

    @Test
    public void aMedicalRecordAndACheckSheetUploadedWithTheirPhotosAreListed() throws Exception {
        Device device = MedicalJobsTest.userWithBaby("15024000002");
        openHub(device);
        device.click(R.id.tv_doctor_case_file);
        tapMenu(device, R.id.action_upload_medical_records);
        device.click(R.id.btn_upload_medical_records);
        device.click(R.id.rl_hospital_medical_treatment);
        assertEquals(3, ((RecyclerView) device.view(R.id.recycler_share_list)).getAdapter().getItemCount());
        tapRow(device, R.id.recycler_share_list, 0);
        device.click(R.id.rl_treatment_date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2025, 2, 5);
        BabyJobsTest.press(device, DialogInterface.BUTTON_POSITIVE);
        device.type(R.id.et_chief_complaint_content1, "咳嗽三天");
        device.type(R.id.et_case_content, "听诊无异常，开止咳糖浆。");
        device.click(R.id.btn_click_upload_cases);
        BabyJobsTest.press(device, DialogInterface.BUTTON_NEGATIVE);
        takePhoto(device);

        assertEquals("添加成功", device.toast());
        // the form is gone, the list shows
        assertNull(device.current().findViewById(R.id.btn_click_upload_cases));
        tapRow(device, R.id.recycler_share_list, 0);
        assertTrue(device.texts().containsAll(Arrays.asList("市妇幼保健院", "咳嗽三天", "听诊无异常，开止咳糖浆。")));
        RecyclerView photos = viewOf(device, MedicalRecordInfoFragment.class).findViewById(R.id.recycler_share_list);
        assertEquals(1, photos.getAdapter().getItemCount());
        // the record's add-image item shows and opens the choice of a photo's source
        Toolbar bar = device.view(R.id.toolbar_back);
        assertTrue(bar.getMenu().findItem(R.id.action_add_picture).isVisible());
        tapMenu(device, R.id.action_add_picture);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().cancel();

        // a check sheet: hospital, day and checked item, then its photo
        openHub(device);
        device.click(R.id.tv_hospital_inspection_files);
        tapMenu(device, R.id.action_text_upload_check_files);
        device.click(R.id.btn_upload_medical_records);
        device.click(R.id.rl_hospital_medical_treatment);
        tapRow(device, R.id.recycler_share_list, 0);
        device.click(R.id.rl_treatment_date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2025, 2, 6);
        BabyJobsTest.press(device, DialogInterface.BUTTON_POSITIVE);
        device.click(R.id.rl_treatment_project);
        tapRow(device, R.id.recycler_share_list, 0);
        device.type(R.id.et_other_content, "血常规正常");
        device.click(R.id.btn_click_upload_cases);
        BabyJobsTest.press(device, DialogInterface.BUTTON_NEGATIVE);
        takePhoto(device);
        assertEquals("添加成功", device.toast());
        assertNull(device.current().findViewById(R.id.btn_click_upload_cases));
        assertEquals(1, ((RecyclerView) device.view(R.id.recycler_share_list)).getAdapter().getItemCount());
    }

    @Test
    public void aFollowUpVisitIsSavedShownAgainAndChartedOnItsPage() throws Exception {
        Device device = MedicalJobsTest.userWithBaby("15024000003");
        openHub(device);
        device.click(R.id.tv_follow_up_record);
        Calendar today = Calendar.getInstance();
        tapDay(device, today);
        assertTrue(device.current() instanceof VisitLuActivity);
        int[] fields = {R.id.et_mr, R.id.et_yy, R.id.et_pfn, R.id.et_fs, R.id.et_sleep, R.id.et_yn, R.id.et_kn, R.id.et_db,
                R.id.et_vt, R.id.et_tj, R.id.et_gj, R.id.et_qt_yy, R.id.et_weight, R.id.et_height, R.id.et_head};
        String[] values = {"8", "无", "600", "米粉", "14", "无", "少", "2", "每天1粒", "无", "无", "无", "7.5", "66", "42"};
        for (int k = 0; k < fields.length; k++) {
            device.type(fields[k], values[k]);
        }
        device.click(R.id.btn_save);
        assertEquals("非常感谢您，录入已成功！", device.toast());

        device.click(R.id.bt_back);
        tapDay(device, today);
        assertTrue(device.texts().containsAll(Arrays.asList(values)));
        assertFalse(device.view(R.id.btn_save).isShown());

        device.click(R.id.bt_back);
        device.click(R.id.btn_mrwy);
        WebView chart = device.view(R.id.wv_breast_feeding_curve);
        String url = shadowOf(chart).getLastLoadedUrl();
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        String html = new Scanner(page.getInputStream(), StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        String day = String.format("%tF", today);
        assertTrue(html, html.contains("<td>" + day + "</td><td>8</td>"));
        // the page loaded, as the WebView reports it: the loading dialog closes
        shadowOf(chart).getWebViewClient().onPageFinished(chart, url);
        device.settle();
        assertFalse(device.texts().contains("页面加载中，请稍后.."));
    }

    @Test
    public void theChartPagesOfAUserWithNoBabyCloseTheirLoadingDialogAndSaySo() throws Exception {
        Device device = SignUp.newUser("15024000006");
        // each page asks for the baby's profile first, which the server hasn't got
        int[] pages = {R.id.btn_mrwy, R.id.btn_pfnwy, R.id.btn_yybc};
        String[] told = {"暂无宝宝档案", "请求错误", "请求错误"};
        for (int k = 0; k < pages.length; k++) {
            openHub(device);
            device.click(R.id.tv_follow_up_record);
            device.click(pages[k]);
            assertEquals(told[k], device.toast());
            assertFalse(device.texts().contains("页面加载中，请稍后.."));
        }
    }

    @Test
    public void aQuestionnaireAnsweredShowsItsScoreAndTheHospitalsTestsShow() throws Exception {
        Device device = MedicalJobsTest.userWithBaby("15024000004");
        // answered from the home tab's evaluation strip: "不能" scores 2
        RecyclerView strip = device.view(R.id.recycler_babytest);
        device.tap(strip.getChildAt(0));
        device.click(R.id.health_option2);
        device.click(R.id.health_next);
        device.click(R.id.health_option1);
        device.click(R.id.health_next);
        device.click(R.id.health_option1);
        device.click(R.id.health_submit);
        // answered again: "能" throughout scores 0
        device.current().finish();
        device.settle();
        device.tap(((RecyclerView) device.view(R.id.recycler_babytest)).getChildAt(0));
        device.click(R.id.health_option1);
        device.click(R.id.health_next);
        device.click(R.id.health_option1);
        device.click(R.id.health_next);
        device.click(R.id.health_option1);
        device.click(R.id.health_submit);

        openHub(device);
        device.click(R.id.tv_screening_evaluation);
        GridView grid = device.view(R.id.grid_view);
        assertTrue(device.texts().contains("儿童心理行为发育预警"));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        device.settle();
        assertTrue(device.texts().contains("已完成"));
        assertRowFits(device, R.id.questiondetail_list);
        // the first row opens the first answer, not the last
        tapRow(device, R.id.questiondetail_list, 0);
        assertTrue(device.current() instanceof QuestionSuccessActivity);
        assertTrue(device.texts().contains("发现预警征象（2分）：宝宝有发育预警征象，建议到儿童保健科做进一步评估。"));

        device.current().finish();
        device.settle();
        device.current().onBackPressed();
        device.settle();
        device.click(R.id.image_one);
        assertTrue(device.current() instanceof HostThreeActivity);
        List<String> texts = device.texts();
        assertTrue(texts.containsAll(Arrays.asList("项目", "1月：", "4月：", "异常")));
        // turned, the screen is made again with its restored pages, and shows the same rows
        device.current().recreate();
        device.settle();
        assertTrue(device.texts().containsAll(Arrays.asList("项目", "1月：", "4月：", "异常")));

        // the emotion scales: the anxiety scale opens its results
        device.current().finish();
        device.settle();
        device.click(R.id.image_five);
        device.click(R.id.relativeLayout4);
        assertTrue(device.current() instanceof HostThreeActivity);
        assertEquals(9, device.current().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void eachWizardStepIsSavedAndShowsInTheBabysFile() throws Exception {
        Device device = MedicalJobsTest.userWithBaby("15024000005");
        openHub(device);
        device.click(R.id.tv_follow_up_files);
        device.click(R.id.tv_dang_bj);
        assertTrue(device.current() instanceof BabyProfileActivity);

        View page = step(device, 0, BabyStepOneFragment.class);
        type(page, R.id.ed_steps_one_jiahu, "王芳");
        type(page, R.id.ed_steps_one_chusheng1, "南京市玄武区");
        type(page, R.id.ed_steps_phone, "15024000005");
        device.tap(page.findViewById(R.id.btn_next));
        assertEquals("保存成功", device.toast());
        page = step(device, 1, PerinatalStepTwoFragment.class);
        type(page, R.id.edt_file_two_Gestational, "39");
        type(page, R.id.edt_file_two_Births_one, "1");
        type(page, R.id.edt_file_two_Births_two, "1");
        type(page, R.id.edt_file_two_num, "1");
        device.tap(page.findViewById(R.id.btn_file_next));
        device.tap(step(device, 2, BabyStepThreeFragment.class).findViewById(R.id.btn_rl_file_three_next));
        page = step(device, 3, BabyFamilyHistoryFragment.class);
        type(page, R.id.ed_file_four_father, "31");
        type(page, R.id.ed_file_four_be_mother, "28");
        device.tap(page.findViewById(R.id.btn_file_four_next));
        page = step(device, 4, BabyDevelopmentFragment.class);
        type(page, R.id.et_steps_five_taitou, "3");
        device.tap(page.findViewById(R.id.btn_file_next));

        openHub(device);
        device.click(R.id.tv_follow_up_files);
        ViewPager tabs = device.view(R.id.babyFileViewPager);
        assertTrue(device.texts().containsAll(Arrays.asList("汉族", "母亲", "王芳", "南京市玄武区", "39", "第1胎  第1产", "单胎    第1个出生", "顺产")));
        tabs.setCurrentItem(3);
        device.settle();
        assertTrue(device.texts().containsAll(Arrays.asList("31", "28", "小学", "3   月")));
    }
}
