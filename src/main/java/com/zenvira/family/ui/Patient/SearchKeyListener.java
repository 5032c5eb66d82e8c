/*
 * Key listener for the search field: on the down event of the Enter key it hides the soft keyboard
 * and runs the activity's search.
 */
package com.zenvira.family.ui.Patient;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard and runs the search when Enter is pressed.
 */
class SearchKeyListener implements View.OnKeyListener {
    final patientsCaseSearchActivity activity;

    SearchKeyListener(patientsCaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN))
        // 修改回车键功能
        {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

            // 搜索
            activity.search();
        }
        // Returning false even after handling Enter lets the view process the key as well; the up
        // event of Enter is not handled here.
        return false;
    }
}
