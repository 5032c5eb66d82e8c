/*
 * When a grid cell that started empty loses focus, asks the adapter to insert that cell's text for
 * the cell's month.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.view.View;
import android.widget.EditText;

class InsertFocusListener implements View.OnFocusChangeListener {
    final HeightWeightAdapter adapter;
    final EditText editText;
    final int month;

    InsertFocusListener(HeightWeightAdapter adapter, EditText editText, int month) {
        this.adapter = adapter;
        this.editText = editText;
        this.month = month;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Turns the cell position into the absolute month using the adapter's current
            // yearOffset, e.g. position 2 with yearOffset 1 gives 14.
            adapter.insertBodyData(editText.getText().toString(), month + 12 * adapter.yearOffset);
        }
    }

}
