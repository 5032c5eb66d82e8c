package com.zenvira.family.ui.main.diet;

import static com.zenvira.family.ui.main.find.FindJobsTest.row;
import static com.zenvira.family.ui.main.find.FindJobsTest.tap;
import static com.zenvira.family.ui.main.find.FindJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Diet management from the home tab: search the foods, log two, and read their analysis. */
@RunWith(RobolectricTestRunner.class)
public class DietJobsTest {

    private static void logFood(Device device, String keyword) {
        device.type(R.id.et_search, keyword);
        device.click(R.id.bt_search);
        tap(device, row(device.view(R.id.recyclerview2), keyword).findViewById(R.id.bt_sure));
    }

    @Test
    public void searchedFoodsAreLoggedAndAnalysedTogether() throws Exception {
        Device device = SignUp.newUser("13930000001");
        device.click(R.id.sgtt_relat);
        assertTrue(device.current() instanceof DietManagerActivity);
        device.click(R.id.rl_search);
        assertTrue(device.current() instanceof DietManagerActivity2);
        assertTrue(device.texts().contains("胡萝卜"));

        logFood(device, "菠菜");
        logFood(device, "豆腐");

        // the analysis names the logged foods that don't go together
        View spinach = row(device.view(R.id.recyclerview4), "菠菜");
        assertNotNull(withText(spinach, "富含铁和胡萝卜素，焯水后去掉草酸再给宝宝吃。"));
        assertEquals("豆腐", ((TextView) spinach.findViewById(R.id.tv_an3)).getText().toString());
    }
}
