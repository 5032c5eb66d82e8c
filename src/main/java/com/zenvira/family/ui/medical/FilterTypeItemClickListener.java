package com.zenvira.family.ui.medical;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.R;

/**
 * Applies a sort filter picked in the popup and reloads the questions from page 1.
 */
class FilterTypeItemClickListener implements AdapterView.OnItemClickListener {
    final MedicalFragment fragment;

    FilterTypeItemClickListener(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.fragment.filterTypeView.setTextColor(this.fragment.getContext().getResources().getColor(R.color.colorPrimary));
        // i must be a valid index into filterTypeItems. The text set here is what the branches
        // below compare, so it must be set before them.
        this.fragment.filterTypeView.setText((CharSequence) this.fragment.filterTypeItems.get(i));
        if (this.fragment.filterPopup != null) {
            this.fragment.filterPopup.dismiss();
        }
        // Old tips are dropped and paging restarts at 1, so the new filter starts from an empty
        // list.
        this.fragment.tips.clear();
        this.fragment.page = 1;
        Log.d("page点击", "" + this.fragment.page);
        // The department counts as unset when it shows "请选择专业" or "全部". Unset calls
        // loadQuestionsByType; a chosen department calls loadQuestions with its name. The filter
        // text maps to a code: "默认排序" to "4", "限时免费" to "1", "热门问题" to "2" and "未回答" to "3". Any
        // other text matches no branch and loads nothing.
        if (this.fragment.filterTypeView.getText().toString().equals("默认排序") && (this.fragment.departmentView.getText().toString().equals("请选择专业") || this.fragment.departmentView.getText().toString().equals("全部"))) {
            MedicalFragment.loadQuestionsByType(this.fragment, this.fragment.page, "4");
        } else if (this.fragment.filterTypeView.getText().toString().equals("限时免费") && !this.fragment.departmentView.getText().toString().equals("请选择专业") && !this.fragment.departmentView.getText().toString().equals("全部")) {
            this.fragment.loadQuestions(this.fragment.page, "1", this.fragment.departmentView.getText().toString());
        } else if (this.fragment.filterTypeView.getText().toString().equals("热门问题") && !this.fragment.departmentView.getText().toString().equals("请选择专业") && !this.fragment.departmentView.getText().toString().equals("全部")) {
            this.fragment.loadQuestions(this.fragment.page, "2", this.fragment.departmentView.getText().toString());
        } else if (this.fragment.filterTypeView.getText().toString().equals("未回答") && !this.fragment.departmentView.getText().toString().equals("请选择专业") && !this.fragment.departmentView.getText().toString().equals("全部")) {
            this.fragment.loadQuestions(this.fragment.page, "3", this.fragment.departmentView.getText().toString());
        } else if (this.fragment.filterTypeView.getText().toString().equals("限时免费") && (this.fragment.departmentView.getText().toString().equals("请选择专业") || this.fragment.departmentView.getText().toString().equals("全部"))) {
            MedicalFragment.loadQuestionsByType(this.fragment, this.fragment.page, "1");
        } else if (this.fragment.filterTypeView.getText().toString().equals("热门问题") && (this.fragment.departmentView.getText().toString().equals("请选择专业") || this.fragment.departmentView.getText().toString().equals("全部"))) {
            MedicalFragment.loadQuestionsByType(this.fragment, this.fragment.page, "2");
        } else if (this.fragment.filterTypeView.getText().toString().equals("未回答") && (this.fragment.departmentView.getText().toString().equals("请选择专业") || this.fragment.departmentView.getText().toString().equals("全部"))) {
            MedicalFragment.loadQuestionsByType(this.fragment, this.fragment.page, "3");
        } else if (this.fragment.filterTypeView.getText().toString().equals("默认排序") && !this.fragment.departmentView.getText().toString().equals("请选择专业") && !this.fragment.departmentView.getText().toString().equals("全部")) {
            this.fragment.loadQuestions(this.fragment.page, "4", this.fragment.departmentView.getText().toString());
        }
    }
}
