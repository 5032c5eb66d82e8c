/*
 * Hosts one doctor-section fragment in R.id.frameLayout, chosen by the integer "load Key" extra.
 * The fragment gets a Bundle made from the caller's "Data" extra plus the logged-in user id under
 * "user Id". The activity is also where request code 123 results land: ChoosePackageFragment
 * starts the combo-picking SubActivity from the activity, and this class forwards the result to
 * its fragment.
 */
package com.zenvira.family.ui.main.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.doctor.booking.BookingFragment;
import com.zenvira.family.ui.main.doctor.report.HealthReportFragment;
import com.zenvira.family.ui.main.doctor.scheme.HealthSchemeFragment;
import com.zenvira.family.ui.main.doctor.homedoc.ChoosePackageFragment;
import com.zenvira.family.ui.main.doctor.homedoc.ComboListFragment;
import com.zenvira.family.ui.main.doctor.homedoc.HomeDoctorFragment;
import com.zenvira.family.util.registry.StorageManager;

import java.util.List;

/**
 * 医生的子acitivity
 *
 * @see HomeDoctorFragment
 */

public class SubActivity extends BackActivity {

    private int userId;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        setContentView(R.layout.activity_doctor_sub);

        setBackButtonEnabled(true);

        // The login user id is read from the SystemSetting kept in StorageManager, with 0 as the
        // default passed to getValue.
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = systemSetting.getValue("loginUser", 0);

        Intent intent = getIntent();
        Bundle inputBundle = intent.getBundleExtra("Data");
        Bundle outputBundle;
        // Reusing the caller's Bundle passes its keys through, so "DoctorId" and "ComboId" from
        // ComboSelectListener reach ComboListFragment.
        if (inputBundle != null) {
            outputBundle = inputBundle;
        } else {
            outputBundle = new Bundle();
        }
        outputBundle.putInt("user Id", userId);

        int loadId = intent.getIntExtra("load Key", 0);

        Fragment fragment;
        switch (loadId) {
            // Key 1 shows the same HomeDoctorFragment as key 2 but first adds "loadMode" 2. Key 7
            // opens ChoosePackageFragment and key 8 opens ComboListFragment.
            case 1:
                outputBundle.putInt("loadMode", 2);
                // fall through
            case 2:
                fragment = new HomeDoctorFragment();
                break;

            case 3:
                fragment = null;
                break;

            case 4:
                fragment = new HealthSchemeFragment();
                break;

            case 5:
                fragment = new HealthReportFragment();
                break;

            case 6:
                fragment = new BookingFragment();
                break;

            case 7:
                fragment = new ChoosePackageFragment();
                break;

            case 8:
                fragment = new ComboListFragment();
                break;
            default:
                fragment = null;
                break;
        }
        // Key 3, and any key outside 1 to 8, leaves fragment null, so nothing is added and the
        // frame stays empty.
        if (fragment != null) {
            fragment.setArguments(outputBundle);
            // Adding to the back stack is what puts getBackStackEntryCount above zero in
            // onActivityResult.
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).addToBackStack(null).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 123 is the request code that ComboSelectListener uses; other codes and non-OK results go
        // to the default handling.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            // The last added fragment, the one that shows, receives the result; getFragments()
            // holds only the added ones, not those that a replace put on the back stack.
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count > 0) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                fragments.get(fragments.size() - 1).onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
