/*
 * Handles a sort option picked from the list. It shows the label from sortOptions in hospitalText,
 * closes the department popup, empties hotTips, restarts at page 1 and reloads. It calls
 * loadExpertListByOrder with only a type code when departmentText still reads 请选择专业 or 全部, and
 * loadExpertList with the department text otherwise.
 */
package com.zenvira.family.ui.medical;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.R;

class FilterTypeItemClickListener implements AdapterView.OnItemClickListener {
    final MedicalFragment fragment;

    FilterTypeItemClickListener(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.fragment.hospitalText.setTextColor(this.fragment.getContext().getResources().getColor(R.color.colorPrimary));
        // The label is read back from hospitalText below, so a load starts only when the
        // sortOptions entry equals one of the four labels exactly.
        this.fragment.hospitalText.setText((CharSequence) this.fragment.sortOptions.get(i));
        if (this.fragment.departmentPopup != null) {
            this.fragment.departmentPopup.dismiss();
        }
        // Clearing the list and resetting the page first matters because the list callbacks append
        // each reply to hotTips.
        this.fragment.hotTips.clear();
        this.fragment.currentPage = 1;
        Log.d("page点击", "" + this.fragment.currentPage);
        // Type codes: 默认排序 gives "4", 限时免费 "1", 热门问题 "2" and 未回答 "3". For example, picking 热门问题
        // while departmentText reads 全部 calls loadExpertListByOrder(1, "2"). Picking it after a
        // department name was chosen calls loadExpertList(1, "2", name). A label outside these
        // four loads nothing.
        if (this.fragment.hospitalText.getText().toString().equals("默认排序") && (this.fragment.departmentText.getText().toString().equals("请选择专业") || this.fragment.departmentText.getText().toString().equals("全部"))) {
            this.fragment.loadExpertListByOrder(this.fragment.currentPage, "4");
        } else if (this.fragment.hospitalText.getText().toString().equals("限时免费") && !this.fragment.departmentText.getText().toString().equals("请选择专业") && !this.fragment.departmentText.getText().toString().equals("全部")) {
            this.fragment.loadExpertList(this.fragment.currentPage, "1", this.fragment.departmentText.getText().toString());
        } else if (this.fragment.hospitalText.getText().toString().equals("热门问题") && !this.fragment.departmentText.getText().toString().equals("请选择专业") && !this.fragment.departmentText.getText().toString().equals("全部")) {
            this.fragment.loadExpertList(this.fragment.currentPage, "2", this.fragment.departmentText.getText().toString());
        } else if (this.fragment.hospitalText.getText().toString().equals("未回答") && !this.fragment.departmentText.getText().toString().equals("请选择专业") && !this.fragment.departmentText.getText().toString().equals("全部")) {
            this.fragment.loadExpertList(this.fragment.currentPage, "3", this.fragment.departmentText.getText().toString());
        } else if (this.fragment.hospitalText.getText().toString().equals("限时免费") && (this.fragment.departmentText.getText().toString().equals("请选择专业") || this.fragment.departmentText.getText().toString().equals("全部"))) {
            this.fragment.loadExpertListByOrder(this.fragment.currentPage, "1");
        } else if (this.fragment.hospitalText.getText().toString().equals("热门问题") && (this.fragment.departmentText.getText().toString().equals("请选择专业") || this.fragment.departmentText.getText().toString().equals("全部"))) {
            this.fragment.loadExpertListByOrder(this.fragment.currentPage, "2");
        } else if (this.fragment.hospitalText.getText().toString().equals("未回答") && (this.fragment.departmentText.getText().toString().equals("请选择专业") || this.fragment.departmentText.getText().toString().equals("全部"))) {
            this.fragment.loadExpertListByOrder(this.fragment.currentPage, "3");
        } else if (this.fragment.hospitalText.getText().toString().equals("默认排序") && !this.fragment.departmentText.getText().toString().equals("请选择专业") && !this.fragment.departmentText.getText().toString().equals("全部")) {
            this.fragment.loadExpertList(this.fragment.currentPage, "4", this.fragment.departmentText.getText().toString());
        }
    }
}
