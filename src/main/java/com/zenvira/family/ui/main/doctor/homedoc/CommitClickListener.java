/*
 * Checks the fragment's choices and sends the AddFamilyDoctor request, whose reply is handled by
 * the fragment's AddDoctorCallback.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.view.View;
import android.widget.Toast;

import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

class CommitClickListener implements View.OnClickListener {
    final ChoosePackageFragment fragment;

    CommitClickListener(ChoosePackageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A babyId of 0 means SelectBabyListener has not fired, and a null combo id means the
        // empty ComboItem from onCreate was never replaced. Either case shows a toast and sends
        // nothing.
        if (fragment.babyId == 0) {
            Toast.makeText(fragment.getActivity(), "请选择宝宝", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fragment.selectedCombo.getComboId() == null) {
            Toast.makeText(fragment.getActivity(), "请选择套餐", Toast.LENGTH_SHORT).show();
            return;
        }


        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "AddFamilyDoctor");
        // Numeric ids are sent as decimal strings, so a userId of 42 becomes "42".
        params.put("UserID", "" + fragment.userId);
        params.put("DoctorID", "" + fragment.doctorId);
        params.put("BabyID", "" + fragment.babyId);
        params.put("PackageID", fragment.selectedCombo.getComboId());

        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "aGetDoctorProfile", null, params, fragment.requestCallback, fragment.requestCallback);
    }
}
