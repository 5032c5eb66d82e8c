package com.zenvira.family.ui.main.profile.answer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvira.family.model.AnswerDoctorProfile;

import java.util.List;

/**
 * The department popup's rows: each entry's department name.
 */
public class DepartmentFilterAdapter extends ArrayAdapter<AnswerDoctorProfile> {

    public DepartmentFilterAdapter(Context context, List<AnswerDoctorProfile> departments) {
        super(context, android.R.layout.simple_list_item_1, departments);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getDepartName());
        return view;
    }
}
