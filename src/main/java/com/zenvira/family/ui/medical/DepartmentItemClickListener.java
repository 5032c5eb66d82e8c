/*
 * Handles a department picked from the popup list. It shows the chosen department name, closes the
 * sort popup, restarts paging at page 1 with an empty tip list, and reloads through
 * loadExpertList. The type code sent depends on the sort label in hospitalText, and departmentText
 * supplies the department filter.
 */
package com.zenvira.family.ui.medical;

import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDoctorProfile;

class DepartmentItemClickListener implements AdapterView.OnItemClickListener {
    final MedicalFragment fragment;

    DepartmentItemClickListener(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.fragment.departmentText.setTextColor(this.fragment.getContext().getResources().getColor(R.color.colorPrimary));
        // Index i is read from expertList, the list that DoctorListCallback fills.
        this.fragment.departmentText.setText(this.fragment.expertList.get(i).getDepartName());
        if (this.fragment.sortPopup != null) {
            this.fragment.sortPopup.dismiss();
        }
        // Page and list are reset before loading because the list callbacks append each reply to
        // hotTips.
        this.fragment.currentPage = 1;
        this.fragment.hotTips.clear();
        // Type codes by sort label: 默认排序 gives "4", 限时免费 "1", 热门问题 "2" and 未回答 "3". Only 默认排序
        // sends an empty department when the text reads 请选择专业 or 全部; the other three labels pass
        // the department text as it is. Any other label loads nothing.
        if (this.fragment.hospitalText.getText().toString().equals("默认排序") && !this.fragment.departmentText.getText().toString().equals("请选择专业") && !this.fragment.departmentText.getText().toString().equals("全部")) {
            this.fragment.loadExpertList(1, "4", this.fragment.departmentText.getText().toString());
        } else if (this.fragment.hospitalText.getText().toString().equals("默认排序") && (this.fragment.departmentText.getText().toString().equals("请选择专业") || this.fragment.departmentText.getText().toString().equals("全部"))) {
            this.fragment.loadExpertList(1, "4", "");
        } else if (this.fragment.hospitalText.getText().toString().equals("限时免费")) {
            this.fragment.loadExpertList(1, "1", this.fragment.departmentText.getText().toString());
        } else if (this.fragment.hospitalText.getText().toString().equals("热门问题")) {
            this.fragment.loadExpertList(1, "2", this.fragment.departmentText.getText().toString());
        } else if (this.fragment.hospitalText.getText().toString().equals("未回答")) {
            this.fragment.loadExpertList(1, "3", this.fragment.departmentText.getText().toString());
        }
    }
}
