package com.zenvira.family.ui.main.hospital;

import static org.junit.Assert.assertTrue;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;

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
}
