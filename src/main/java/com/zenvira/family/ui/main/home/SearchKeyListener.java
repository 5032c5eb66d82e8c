/*
 * Runs a search when Enter is pressed in the watched view, after first hiding the soft keyboard.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchKeyListener implements View.OnKeyListener {
    final HomeSearchActivity activity;

    SearchKeyListener(HomeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter acts; without the action check, one press would search twice,
        // once on down and once on up.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            activity.performSearch();
        }
        // Returning false leaves the event unconsumed, so the view still handles the key itself.
        return false;
    }
}
