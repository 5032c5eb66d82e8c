package com.zenvira.family.ui.main.profile.answer;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The sort popup's rows: one label each.
 */
public class HospitalFilterAdapter extends ArrayAdapter<String> {

    public HospitalFilterAdapter(Context context, List<String> options) {
        super(context, android.R.layout.simple_list_item_1, options);
    }
}
