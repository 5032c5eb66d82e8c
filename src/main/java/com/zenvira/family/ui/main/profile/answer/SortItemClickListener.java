/*
 * Handles a pick in the sort popup. It records the position, writes the option's text into
 * hospitalText, closes the popup, shows the wait dialog, clears the doctors and resets pageIndex
 * to 1. The load then depends on departmentText, where "请选择专业" and "全部" both give an empty
 * department argument, and on the newly chosen sort text. Each named sort maps to a
 * loadDoctorsSorted code: 2, 3, 7, 10, and 9 for sortOptions.get(1). "默认排序" calls loadDoctors
 * instead. The distance sort first replaces the LocationHelper and needs locationReady.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.LocationHelper;

// 点击后完成相关设置
class SortItemClickListener implements AdapterView.OnItemClickListener {

    final AnswerFragment fragment;

    SortItemClickListener(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stores the chosen position in selectedSortPosition.
        fragment.selectedSortPosition = position;
        // The option's text is written before the comparisons below, so they test the new choice
        // and not the previous one.
        fragment.hospitalText.setTextColor(fragment.getActivity().getResources().getColor(R.color.colorPrimary));
        fragment.hospitalText.setText((CharSequence) fragment.sortOptions.get(position));
        if (fragment.popup != null) {
            fragment.popup.dismiss();
        }

        // Clearing doctors and resetting pageIndex here means every branch below starts from a
        // fresh first page.
        fragment.waitDialog.show();
        fragment.doctors.clear();
        fragment.pageIndex = 1;

        // 默认排序
        if ((fragment.departmentText.getText().toString().equals("请选择专业")
                || fragment.departmentText.getText().toString().equals("全部"))
                && fragment.hospitalText.getText().toString().equals("默认排序")) {
            // This check stands apart from the if/else chain below, so the chain is still
            // evaluated after it runs.
            fragment.loadDoctors(1, "", "");
        }

        // 按专业科室加载
        if (!fragment.departmentText.getText().toString().equals("请选择专业")
                && !fragment.departmentText.getText().toString().equals("全部")
                && fragment.hospitalText.getText().toString().equals("默认排序")) {
            // E.g. departmentText "A" with default sort calls loadDoctors(1, "", "A").
            fragment.loadDoctors(1, "", fragment.departmentText.getText().toString());
        } else if (fragment.hospitalText.getText().toString().equals("咨询由多到少")
                && !fragment.departmentText.getText().toString().equals("请选择专业")
                && !fragment.departmentText.getText().toString().equals("全部")) {
            // The fourth argument is the sort code, 2 here; the two trailing zeros fill longitude
            // and latitude, which only the distance sort sets.
            fragment.loadDoctorsSorted(1, "", fragment.departmentText.getText().toString(), 2, 0, 0);
        } else if (fragment.hospitalText.getText().toString().equals("咨询由多到少")
                && (fragment.departmentText.getText().toString().equals("请选择专业")
                || fragment.departmentText.getText().toString().equals("全部"))) {
            fragment.loadDoctorsSorted(1, "", "", 2, 0, 0);
        } else if (fragment.hospitalText.getText().toString().equals("价格由低到高")
                && !fragment.departmentText.getText().toString().equals("请选择专业")
                && !fragment.departmentText.getText().toString().equals("全部")) {
            fragment.loadDoctorsSorted(1, "", fragment.departmentText.getText().toString(), 3, 0, 0);
        } else if (fragment.hospitalText.getText().toString().equals("价格由低到高")
                && (fragment.departmentText.getText().toString().equals("请选择专业")
                || fragment.departmentText.getText().toString().equals("全部"))) {
            fragment.loadDoctorsSorted(1, "", "", 3, 0, 0);
        } else if (fragment.hospitalText.getText().toString().equals("回复由快到慢")
                && !fragment.departmentText.getText().toString().equals("请选择专业")
                && !fragment.departmentText.getText().toString().equals("全部")) {
            fragment.loadDoctorsSorted(1, "", fragment.departmentText.getText().toString(), 7, 0, 0);
        } else if (fragment.hospitalText.getText().toString().equals("回复由快到慢")
                && (fragment.departmentText.getText().toString().equals("请选择专业")
                || fragment.departmentText.getText().toString().equals("全部"))) {
            fragment.loadDoctorsSorted(1, "", "", 7, 0, 0);
        } else if (fragment.hospitalText.getText().toString().equals("由近到远")
                && !fragment.departmentText.getText().toString().equals("请选择专业")
                && !fragment.departmentText.getText().toString().equals("全部")) {
            // Stops any running locator, then builds a new one and requests a location.
            // locationReady is read right after requestLocation returns, so the sorted load runs
            // only if the location is ready by then. Otherwise the list is shown empty.
            if (fragment.locationHelper != null) fragment.locationHelper.stopLocation();
            fragment.locationHelper = new LocationHelper(fragment.getContext());
            fragment.requestLocation();
            if (fragment.locationReady) {
                // Code 10 passes longitude before latitude, e.g. 116.4 and 39.9 give
                // loadDoctorsSorted(1, "", dept, 10, 116.4, 39.9).
                fragment.loadDoctorsSorted(1, "", fragment.departmentText.getText().toString(), 10, fragment.longitude, fragment.latitude);
            } else {
                fragment.doctors.clear();
                fragment.doctorAdapter.notifyDataSetChanged();
            }
        } else if (fragment.hospitalText.getText().toString().equals("由近到远")
                && (fragment.departmentText.getText().toString().equals("请选择专业")
                || fragment.departmentText.getText().toString().equals("全部"))) {
            if (fragment.locationHelper != null) fragment.locationHelper.stopLocation();
            fragment.locationHelper = new LocationHelper(fragment.getContext());
            fragment.requestLocation();
            if (fragment.locationReady) {
                fragment.loadDoctorsSorted(1, "", "", 10, fragment.longitude, fragment.latitude);
            } else {
                fragment.doctors.clear();
                fragment.doctorAdapter.notifyDataSetChanged();
            }
        } else if (fragment.hospitalText.getText().toString().equals(fragment.sortOptions.get(1))
                && (fragment.departmentText.getText().toString().equals("请选择专业")
                || fragment.departmentText.getText().toString().equals("全部"))) {
            // The option at index 1 is matched by its text from sortOptions rather than a literal;
            // it uses code 9 with pageIndex, which is 1 after the reset above.
            fragment.loadDoctorsSorted(fragment.pageIndex, "", "", 9, 0, 0);
        } else if (fragment.hospitalText.getText().toString().equals(fragment.sortOptions.get(1))
                && !fragment.departmentText.getText().toString().equals("请选择专业")
                && !fragment.departmentText.getText().toString().equals("全部")) {
            fragment.loadDoctorsSorted(fragment.pageIndex, "", fragment.departmentText.getText().toString(), 9, 0, 0);
        }
    }
}
