/*
 * Reacts to a department being picked in the popup list. It records the position on the fragment,
 * shows the department name, closes the popup and reloads the doctor list from page 1. The sort
 * label currently in hospitalText picks the loader and its sort code, so these label strings must
 * match the sort option texts exactly.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.ui.main.profile.LocationHelper;

class DepartItemClickListener implements AdapterView.OnItemClickListener {
    final AnswerFragment fragment;

    DepartItemClickListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        fragment.selectedDepartmentPosition = position;
        fragment.departmentText.setTextColor(fragment.getActivity().getResources().getColor(R.color.colorPrimary));
        fragment.departmentText.setText(fragment.departmentItems.get(position).getDepartName());
        //对话框消失
        if (fragment.departmentPopup != null) {
            fragment.departmentPopup.dismiss();
        }

        // The list and page counter are reset before the request because the load callback appends
        // with addAll, so the first page starts from an empty list.
        fragment.waitDialog.show();
        fragment.doctors.clear();
        fragment.pageIndex = 1;
        if (fragment.hospitalText.getText().toString().equals("默认排序"))
            fragment.loadDoctors(1, "", fragment.departmentText.getText().toString());
        else if (fragment.hospitalText.getText().toString().equals("咨询由多到少"))
            fragment.loadDoctorsSorted(1, "", fragment.departmentText.getText().toString(), 2, 0, 0);
        else if (fragment.hospitalText.getText().toString().equals("价格由低到高"))
            fragment.loadDoctorsSorted(1, "", fragment.departmentText.getText().toString(), 3, 0, 0);
        else if (fragment.hospitalText.getText().toString().equals("回复由快到慢"))
            fragment.loadDoctorsSorted(1, "", fragment.departmentText.getText().toString(), 7, 0, 0);
        else if (fragment.hospitalText.getText().toString().equals("由近到远")) {
            // For distance sorting, any earlier location helper is stopped and replaced. If no
            // location is ready yet, the list is emptied and shown blank instead of being loaded.
            if (fragment.locationHelper != null) fragment.locationHelper.stopLocation();
            fragment.locationHelper = new LocationHelper(fragment.getContext());
            fragment.requestLocation();
            if (fragment.locationReady)
                fragment.loadDoctorsSorted(1, "", fragment.departmentText.getText().toString(), 10, fragment.longitude, fragment.latitude);
            else {
                fragment.doctors.clear();
                fragment.doctorAdapter.notifyDataSetChanged();
            }
        } else if (fragment.hospitalText.getText().toString().equals(fragment.sortOptions.get(1)))
            fragment.loadDoctorsSorted(fragment.pageIndex, "", fragment.departmentText.getText().toString(), 9, 0, 0);

    }
}
