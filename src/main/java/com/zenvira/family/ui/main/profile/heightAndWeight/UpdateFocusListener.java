/*
 * When a cell that started with a value loses focus and still holds text, finds the stored record
 * for that cell's month and asks the adapter to update it with the new text.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.view.View;
import android.widget.EditText;

import com.zenvira.family.model.wallet.BabyBodyData;

class UpdateFocusListener implements View.OnFocusChangeListener {
    final HeightWeightAdapter adapter;
    final EditText editText;
    final int month;

    UpdateFocusListener(HeightWeightAdapter adapter, EditText editText, int month) {
        this.adapter = adapter;
        this.editText = editText;
        this.month = month;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {

            // A box that has been cleared to empty sends no request.
            if (!editText.getText().toString().equals("")) {
                // Stays -1 when no record matches the month, and in that case -1 is what gets sent
                // as the ID.
                int rowID = -1;
                //获取rowID的值
                for (int a = 0; a < adapter.bodyDataList.size(); a++) {
                    if (adapter.bodyDataList.get(a).getMonth() == (month + adapter.yearOffset * 12)) {

                        rowID = adapter.bodyDataList.get(a).getRowID();
                        // Takes the first record for the month, whereas getView shows the last one
                        // when the month appears more than once.
                        break;
                    }
                }
                adapter.updateBodyData(editText.getText().toString(), rowID);
            }
        }
    }
}
