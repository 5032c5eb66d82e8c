package com.zenvira.family.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.home.HomeSearchItemActivity;
import com.zenvira.family.ui.main.profile.answer.AllConsultingListActivity;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;
import com.zenvira.family.ui.main.profile.answer.RateListActivity;
import com.zenvira.family.ui.main.profile.myDoctor.MyDoctorActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The expert Q&A jobs from the home tab's expert image: the experts by sort, an expert's page with
 * its ratings, following the expert and unfollowing him under my doctors.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertJobsTest {

    static View shown(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row or button that shows the text, in a showing dialog first, as a finger would. */
    static void tap(Device device, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? shown(dialog.getWindow().getDecorView(), text) : null;
        view = view != null ? view : shown(device.current().getWindow().getDecorView(), text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text + " on " + device.screen());
        }
        device.tap(view);
    }

    /** Taps the search history's row that shows the word, as a finger would. */
    /** Pulls the list's layout down at its top, then runs the main looper only until the pull has emptied the list, before the reply. */
    public static void pullBeforeTheReply(View layout, RecyclerView list) {
        int rows = list.getAdapter().getItemCount();
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
        while (list.getAdapter().getItemCount() == rows) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static void tapHistory(Device device, String word) {
        AdapterView<?> history = device.view(R.id.listView);
        View row = shown(history, word);
        assertNotNull(device.screen(), row);
        while (row.getParent() != history) {
            row = (View) row.getParent();
        }
        assertTrue(row.getHeight() > 0);
        history.performItemClick(row, history.getPositionForView(row), 0);
        device.settle();
    }

    /** Binds the expert whose page is open, and goes back to the profile tab's "my doctors". */
    private static void bindAndOpenMyDoctors(Device device) {
        tap(device, "绑定");
        device.current().finish();
        device.settle();
        device.current().finish();
        device.settle();
        device.click(R.id.meRadioButton);
        device.click(R.id.my_doc);
    }

    private static DoctorListFragment experts(Device device) {
        for (Fragment f : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DoctorListFragment) {
                return (DoctorListFragment) f;
            }
        }
        throw new AssertionError("no expert list");
    }

    private static ConsultListFragment questions(Device device) {
        for (Fragment f : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ConsultListFragment) {
                return (ConsultListFragment) f;
            }
        }
        throw new AssertionError("no question list");
    }

    @Test
    public void theExpertsSortedByPriceShowTheCheapestFirst() throws Exception {
        Device device = SignUp.newUser("13977700301");
        device.click(R.id.nav_iv_zjfd);
        // the home icon opens on the 咨询 tab; the experts are a tab away
        tap(device, "专家");
        DoctorListFragment experts = experts(device);
        RecyclerView list = experts.getView().findViewById(R.id.swipe_target);
        assertEquals("李文华", ((TextView) list.getChildAt(0).findViewById(R.id.doctorname)).getText().toString());

        assertNotNull(shown(experts.getView().findViewById(R.id.Sort_onClick), "默认排序"));
        device.tap(experts.getView().findViewById(R.id.Sort_onClick));
        GridView choices = experts.sortPopup.getContentView().findViewById(R.id.gridview);
        choices.performItemClick(null, 3, 3);
        device.settle();

        assertNotNull(shown(experts.getView(), "价格由低..."));
        assertEquals("赵明", ((TextView) list.getChildAt(0).findViewById(R.id.doctorname)).getText().toString());
    }

    @Test
    public void theExpertsSortedByDistanceStopAskingForTheLocationOnceTheScreenCloses() throws Exception {
        Device device = SignUp.newUser("13977700318");
        device.click(R.id.nav_iv_zjfd);
        tap(device, "专家");
        DoctorListFragment experts = experts(device);
        LocationManager location = (LocationManager) experts.getActivity().getSystemService(Context.LOCATION_SERVICE);
        // the distance sort picked twice, then the screen closed
        for (int i = 0; i < 2; i++) {
            device.tap(experts.getView().findViewById(R.id.Sort_onClick));
            GridView choices = experts.sortPopup.getContentView().findViewById(R.id.gridview);
            choices.performItemClick(null, 5, 5);
            device.settle();
        }
        assertEquals(1, shadowOf(location).getLocationUpdateListeners().size());
        device.current().finish();
        device.settle();
        assertTrue(shadowOf(location).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void followingAnExpertFromHisPageListsHimUnderMyDoctorsUntilUnfollowed() throws Exception {
        Device device = SignUp.newUser("13977700302");
        device.click(R.id.nav_iv_zjfd);
        tap(device, "专家");
        tap(device, "简介：从事儿童保健三十年，擅长生长发育评估");
        assertTrue(device.current() instanceof DocXqActivity);
        assertTrue(device.texts().toString(), device.texts().contains("耐心细致 | (2)"));
        // the page's head fills the list's width
        View head = (View) device.view(R.id.record_rate).getParent();
        assertEquals(device.view(R.id.swipe_target).getWidth(), head.getWidth());

        device.click(R.id.record_rate);
        assertTrue(device.current() instanceof RateListActivity);
        assertTrue(device.texts().contains("讲解很清楚，按建议调整了饮食"));
        // a label, then a disease, picked as a filter of the ratings
        tap(device, "解答专业(1)");
        assertFalse(device.texts().contains("回复很及时"));
        assertTrue(device.texts().contains("讲解很清楚，按建议调整了饮食"));
        tap(device, "解答专业(1)");
        tap(device, "营养不良(1)");
        assertTrue(device.texts().contains("回复很及时"));
        assertFalse(device.texts().contains("讲解很清楚，按建议调整了饮食"));
        device.current().finish();
        device.settle();
        // the expert's questions open under the page's head; the list shows no empty-state word
        tap(device, "更多咨询");
        assertTrue(device.current() instanceof AllConsultingListActivity);
        assertTrue(device.texts().contains("宝宝两岁半身高88厘米，算不算偏矮？"));
        assertFalse(device.texts().contains("暂无数据"));
        device.current().finish();
        device.settle();

        bindAndOpenMyDoctors(device);
        assertTrue(device.current() instanceof MyDoctorActivity);
        assertTrue(device.texts().contains("李文华"));

        device.click(R.id.cancle);
        tap(device, "确定");
        assertFalse(device.texts().contains("李文华"));
    }

    @Test
    public void theHomeSearchFindsExpertsAndQuestionsByAWord() throws Exception {
        Device device = SignUp.newUser("13977700303");
        device.click(R.id.line_main);
        device.type(R.id.et_search, "黄疸");
        device.click(R.id.ll_search);
        assertTrue(device.texts().contains("王晓燕"));
        assertFalse(device.texts().contains("李文华"));

        device.type(R.id.et_search, "偏矮");
        device.click(R.id.ll_search);
        assertTrue(device.texts().contains("宝宝两岁半身高88厘米，算不算偏矮？"));

        device.type(R.id.et_search, "发烧");
        device.click(R.id.ll_search);
        assertTrue(device.texts().contains("宝宝发烧时家长该做什么"));

        device.type(R.id.et_search, "新生儿");
        device.click(R.id.ll_search);
        tap(device, "王晓燕");
        assertTrue(device.current() instanceof DocXqActivity);
        assertTrue(device.texts().contains("擅长新生儿黄疸、喂养问题"));

        // the search opened again lists the words searched; a tap on one searches it again, and its article opens
        device.current().finish();
        device.settle();
        device.current().finish();
        device.settle();
        device.click(R.id.line_main);
        tapHistory(device, "发烧");
        tap(device, "宝宝发烧时家长该做什么");
        assertTrue(device.current() instanceof HomeSearchItemActivity);
    }

    @Test
    public void theHomeSearchFindsAQuestionWithATwelveDigitModificationDate() throws Exception {
        Object question = BackendStarter.storeEntry("consultations", "{\"uuid\":96,\"UserID\":1001,\"NickName\":\"豆豆妈妈\",\"Expert_ID\":1,"
                + "\"ConsultationType\":1,\"Title\":\"夜里盗汗\",\"ConsultationContent\":\"宝宝睡觉盗汗多\",\"ConsultationStatus\":1,"
                + "\"IsTop\":0,\"IsDelete\":0,\"CreateTime\":\"2024-06-01 09:00\",\"ModificationDate\":202406010930}", true);
        try {
            Device device = SignUp.newUser("13977700309");
            device.click(R.id.line_main);
            device.type(R.id.et_search, "盗汗");
            device.click(R.id.ll_search);
            assertTrue(device.texts().contains("宝宝睡觉盗汗多"));
        } finally {
            BackendStarter.storeEntry("consultations", question, false);
        }
    }

    @Test
    public void theQuestionsOfADepartmentFilterByStateAndTheSearchFindsThemByAWord() throws Exception {
        Device device = SignUp.newUser("15021000011");
        device.click(R.id.nav_iv_zjfd);
        tap(device, "咨询");
        ConsultListFragment questions = questions(device);
        assertNotNull(shown(questions.getView().findViewById(R.id.major_onClick), "科室"));
        device.tap(questions.getView().findViewById(R.id.major_onClick));
        GridView departments = questions.majorPopup.getContentView().findViewById(R.id.gridview);
        int newborn = questions.departmentNames.indexOf("新生儿科");
        departments.performItemClick(null, newborn, newborn);
        device.settle();
        assertNotNull(shown(questions.getView(), "出生二十天黄疸还没退，需要去医院吗？"));
        assertNull(shown(questions.getView(), "宝宝两岁半身高88厘米，算不算偏矮？"));

        device.tap(questions.getView().findViewById(R.id.Sort_onClick));
        GridView sorts = questions.sortPopup.getContentView().findViewById(R.id.gridview);
        sorts.performItemClick(null, 3, 3);
        device.settle();
        assertNull(shown(questions.getView(), "出生二十天黄疸还没退，需要去医院吗？"));

        device.click(R.id.search);
        device.type(R.id.et_search, "黄疸");
        device.click(R.id.ll_search);
        assertTrue(device.texts().contains("出生二十天黄疸还没退，需要去医院吗？"));
        assertFalse(device.texts().contains("宝宝两岁半身高88厘米，算不算偏矮？"));

        // a new search shows only its own rows, and none when nothing matches
        device.type(R.id.et_search, "偏矮");
        device.click(R.id.ll_search);
        assertTrue(device.texts().contains("宝宝两岁半身高88厘米，算不算偏矮？"));
        assertFalse(device.texts().contains("出生二十天黄疸还没退，需要去医院吗？"));
        device.type(R.id.et_search, "没有这个词");
        device.click(R.id.ll_search);
        assertFalse(device.texts().contains("宝宝两岁半身高88厘米，算不算偏矮？"));
        device.current().finish();
        device.settle();
        device.click(R.id.search);
        tapHistory(device, "黄疸");
        assertTrue(device.texts().contains("出生二十天黄疸还没退，需要去医院吗？"));
    }

    @Test
    public void theQuestionsScrollWhileAPullASortOrADepartmentReloadsThem() throws Exception {
        Device device = SignUp.newUser("15021000012");
        device.click(R.id.nav_iv_zjfd);
        tap(device, "咨询");
        ConsultListFragment questions = questions(device);
        RecyclerView list = questions.getView().findViewById(R.id.swipe_target);
        assertTrue(list.canScrollVertically(1));

        // a finger pulls the list down at its top, then picks a sort, then a department, and
        // scrolls the list each time before the reload's reply
        View layout = questions.getView().findViewById(R.id.swipeToLoadLayout);
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
        while (!questions.consultations.isEmpty()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        list.scrollBy(0, list.getHeight());
        device.settle();
        assertNotNull(shown(questions.getView(), "宝宝两岁半身高88厘米，算不算偏矮？"));

        list.scrollBy(0, -list.getHeight());
        device.settle();
        device.tap(questions.getView().findViewById(R.id.Sort_onClick));
        GridView sorts = questions.sortPopup.getContentView().findViewById(R.id.gridview);
        sorts.performItemClick(null, 0, 0);
        list.scrollBy(0, list.getHeight());
        device.settle();
        list.scrollBy(0, -list.getHeight());
        device.settle();
        device.tap(questions.getView().findViewById(R.id.major_onClick));
        GridView departments = questions.majorPopup.getContentView().findViewById(R.id.gridview);
        int health = questions.departmentNames.indexOf("儿童保健科");
        departments.performItemClick(null, health, health);
        list.scrollBy(0, list.getHeight());
        device.settle();
        assertNotNull(shown(questions.getView(), "宝宝两岁半身高88厘米，算不算偏矮？"));
    }

    @Test
    public void theRatingsScrollWhileAPullReloadsThem() throws Exception {
        List<Object> rates = new ArrayList<>();
        try {
            for (int i = 1; i <= 6; i++) {
                rates.add(BackendStarter.storeEntry("doctorComments", "{\"id\":" + (1300 + i) + ",\"Doctor_id\":1,\"User_id\":1003,\"NickName\":\"乐乐妈妈\",\"Star\":5,"
                        + "\"Labels\":\"耐心细致\",\"DiseaseName\":\"生长迟缓\",\"DoctorAdvice\":\"第" + i + "次复查身高又长了\",\"type\":1,\"CreateTime\":\"2024-05-0" + i + " 09:00\"}", true));
            }
            Device device = SignUp.newUser("13977700316");
            device.click(R.id.nav_iv_zjfd);
            tap(device, "专家");
            tap(device, "简介：从事儿童保健三十年，擅长生长发育评估");
            device.click(R.id.record_rate);
            RecyclerView list = device.view(R.id.swipe_target);
            assertTrue(list.canScrollVertically(1));

            pullBeforeTheReply(device.view(R.id.swipeToLoadLayout), list);
            list.scrollBy(0, list.getHeight());
            device.settle();
            assertEquals(1 + 2 + rates.size(), list.getAdapter().getItemCount());
        } finally {
            for (Object rate : rates) {
                BackendStarter.storeEntry("doctorComments", rate, false);
            }
        }
    }

    @Test
    public void theSearchedQuestionsScrollWhileAPullReloadsThem() throws Exception {
        List<Object> questions = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            questions.add(BackendStarter.storeEntry("consultations", "{\"uuid\":" + (81 + i) + ",\"UserID\":1001,\"NickName\":\"豆豆妈妈\","
                    + "\"Expert_ID\":1,\"ConsultationType\":1,\"Title\":\"夜啼\",\"ConsultationContent\":\"宝宝夜啼第" + (i + 1) + "晚\","
                    + "\"ConsultationStatus\":1,\"IsTop\":0,\"IsDelete\":0,\"CreateTime\":\"2024-06-01 09:00\"}", true));
        }
        try {
            Device device = SignUp.newUser("15021000014");
            device.click(R.id.nav_iv_zjfd);
            tap(device, "咨询");
            device.click(R.id.search);
            device.type(R.id.et_search, "夜啼");
            device.click(R.id.ll_search);
            RecyclerView list = device.view(R.id.swipe_target);
            assertTrue(list.canScrollVertically(1));

            pullBeforeTheReply(device.view(R.id.swipeToLoadLayout), list);
            list.scrollBy(0, list.getHeight());
            device.settle();
            assertTrue(device.texts().contains("宝宝夜啼第2晚"));
        } finally {
            for (Object question : questions) {
                BackendStarter.storeEntry("consultations", question, false);
            }
        }
    }

    @Test
    public void myDoctorsStayListedAfterPullingUpPastTheLastPage() throws Exception {
        Device device = SignUp.newUser("13977700308");
        device.click(R.id.nav_iv_zjfd);
        tap(device, "专家");
        tap(device, "简介：从事儿童保健三十年，擅长生长发育评估");
        bindAndOpenMyDoctors(device);
        assertTrue(device.texts().contains("李文华"));

        // a finger pulls the list up at its end: the next page is empty
        View layout = device.view(R.id.swipeToLoadLayout);
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 100, 0));
        device.settle();
        assertTrue(device.texts().contains("李文华"));
    }
}
