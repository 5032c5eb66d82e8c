package com.zenvira.family.ui.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;
import com.zenvira.family.ui.main.profile.answer.RateListActivity;
import com.zenvira.family.ui.main.profile.myDoctor.MyDoctorActivity;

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

    private static View shown(View view, String text) {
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
        view.performClick();
        device.settle();
    }

    private static DoctorListFragment experts(Device device) {
        for (Fragment f : ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DoctorListFragment) {
                return (DoctorListFragment) f;
            }
        }
        throw new AssertionError("no expert list");
    }

    @Test
    public void theExpertsSortedByPriceShowTheCheapestFirst() throws Exception {
        Device device = SignUp.newUser("13900000301");
        device.click(R.id.nav_iv_zjfd);
        DoctorListFragment experts = experts(device);
        assertNotNull(shown(experts.getView(), "李文华"));
        assertNull(shown(experts.getView(), "赵明"));

        experts.getView().findViewById(R.id.Sort_onClick).performClick();
        GridView choices = experts.sortPopup.getContentView().findViewById(R.id.gridview);
        choices.performItemClick(null, 3, 3);
        device.settle();

        assertNotNull(shown(experts.getView(), "价格由低..."));
        assertNotNull(shown(experts.getView(), "赵明"));
    }

    @Test
    public void followingAnExpertFromHisPageListsHimUnderMyDoctorsUntilUnfollowed() throws Exception {
        Device device = SignUp.newUser("13900000302");
        device.click(R.id.nav_iv_zjfd);
        tap(device, "简介：从事儿童保健三十年，擅长生长发育评估");
        assertTrue(device.current() instanceof DocXqActivity);
        assertTrue(device.texts().toString(), device.texts().contains("耐心细致 | (2)"));

        device.click(R.id.record_rate);
        assertTrue(device.current() instanceof RateListActivity);
        assertTrue(device.texts().contains("讲解很清楚，按建议调整了饮食"));
        device.current().finish();
        device.settle();

        device.click(R.id.relat_bind);
        device.current().finish();
        device.settle();
        device.current().finish();
        device.settle();
        device.click(R.id.meRadioButton);
        device.click(R.id.my_doc);
        assertTrue(device.current() instanceof MyDoctorActivity);
        assertTrue(device.texts().contains("李文华"));

        device.click(R.id.cancle);
        tap(device, "确定");
        assertFalse(device.texts().contains("李文华"));
    }
}
