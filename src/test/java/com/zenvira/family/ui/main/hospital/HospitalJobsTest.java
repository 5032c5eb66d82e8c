package com.zenvira.family.ui.main.hospital;

import static com.zenvira.family.ui.main.find.FindJobsTest.row;
import static com.zenvira.family.ui.main.find.FindJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvira.family.BackendStarter;
import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.profile.BabyJobsTest;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My hospitals from the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class HospitalJobsTest {

    @Test
    public void aNewUserBoundToNoHospitalSeesTheEmptyList() throws Exception {
        Device device = SignUp.newUser("13940000001");
        device.click(R.id.meRadioButton);
        device.click(R.id.my_hospital);

        assertTrue(device.current() instanceof HospitalListActivity);
        assertTrue(device.view(R.id.relativ_no_data).isShown());
        assertTrue(!device.view(R.id.relayout_data).isShown());
    }

    @Test
    public void theRowOfAScannedHospitalOpensItsDoctor() throws Exception {
        Device device = SignUp.newUser("15023000001");
        BabyJobsTest.addFirstBaby(device, "小明", 2025);
        device.click(R.id.homeRadioButton);
        device.click(R.id.bt_share);
        BabyJobsTest.press(device, DialogInterface.BUTTON_POSITIVE);
        // a code of no doctor: the binding page shows no doctor
        shadowOf(device.current()).receiveResult(new Intent("com.google.zxing.client.android.SCAN"), Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "type=1&id=97"));
        device.settle();
        assertTrue(device.current() instanceof BindHosptalActivity);
        assertFalse(device.view(R.id.ll_hpdata).isShown());
        device.current().finish();
        device.settle();
        device.click(R.id.bt_share);
        BabyJobsTest.press(device, DialogInterface.BUTTON_POSITIVE);
        // the scanner app hands back the code of 王晓燕
        Intent scanned = new Intent().putExtra("SCAN_RESULT", "type=1&id=2");
        shadowOf(device.current()).receiveResult(new Intent("com.google.zxing.client.android.SCAN"), Activity.RESULT_OK, scanned);
        device.settle();
        device.click(R.id.bt_bindbutton);
        assertTrue(device.current() instanceof HospitalListActivity);
        // her row counts the questions that she has answered
        int answered = 0;
        for (Object stored : BackendStarter.storeList("consultations")) {
            JsonObject question = new JsonParser().parse(stored.toString()).getAsJsonObject();
            if (question.has("Expert_ID") && question.get("Expert_ID").getAsInt() == 2
                    && question.has("ConsultationStatus") && question.get("ConsultationStatus").getAsInt() == 1) {
                answered++;
            }
        }
        assertTrue(answered > 0);
        assertTrue(device.texts().contains("已回答" + answered + "次"));

        tap(device, row(device.view(R.id.swipe_target), "王晓燕"));

        assertTrue(device.current() instanceof DocXqActivity);
        assertEquals(2, device.current().getIntent().getIntExtra("docID", 0));
        assertTrue(device.texts().contains("王晓燕"));
    }
}
