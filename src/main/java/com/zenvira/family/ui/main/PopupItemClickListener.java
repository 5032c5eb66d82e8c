/*
 * Grid item handler for DoctorPopupWindow: forwards the tapped grid position to the
 * PopupSelectionListener given at construction, then logs that position at error level.
 */
package com.zenvira.family.ui.main;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorPopupWindow outer;
    final DoctorPopupWindow.PopupSelectionListener listener;

    PopupItemClickListener(DoctorPopupWindow outer,DoctorPopupWindow.PopupSelectionListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        listener.onItemSelected(i);
        Log.e("=============",i+"");
    }
}
