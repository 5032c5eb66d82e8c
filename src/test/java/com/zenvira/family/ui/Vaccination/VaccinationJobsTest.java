package com.zenvira.family.ui.Vaccination;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.heightAndWeight.GrowthJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The vaccination plan from the profile's vaccine card: one tab per age with its vaccines, and a
 * vaccine's details on a tap, from the backend replacement's "vaccines".
 */
@RunWith(RobolectricTestRunner.class)
public class VaccinationJobsTest {

    @Test
    public void thePlanShowsTabsByAgeAndAVaccinesDetails() throws Exception {
        Device device = GrowthJobsTest.withBaby("13900000901");
        device.click(R.id.yimaio_click);

        assertTrue(device.current() instanceof VaccinationActivity);
        assertTrue(device.texts().containsAll(Arrays.asList("出生24小时内", "满1月龄", "乙肝疫苗（第一针）", "卡介苗")));
        // turned, the screen is made again with its restored pages, and shows the same plan
        device.current().recreate();
        device.settle();
        assertTrue(device.texts().containsAll(Arrays.asList("出生24小时内", "满1月龄", "乙肝疫苗（第一针）", "卡介苗")));

        RecyclerView must = device.view(R.id.recylerview);
        device.tap(must.getChildAt(1));
        assertTrue(device.current() instanceof VaccineXqActivity);
        assertTrue(device.texts().containsAll(Arrays.asList("卡介苗", "预防结核病", "左上臂三角肌")));
    }
}
