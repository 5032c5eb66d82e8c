/*
 * Runs the search when Enter is pressed in the search input, hiding the soft keyboard first.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 搜索键点击事件监听器
 */
class SearchInputKeyListener implements View.OnKeyListener {

    final SearchActivity activity;

    SearchInputKeyListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN half of the key press is handled, so one press triggers one search
        // and not two.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {// 判断是否为回车键
            InputMethodManager manager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            activity.search();
        }
        // Returning false leaves the event unconsumed, so the view's default key handling still
        // runs.
        return false;
    }
}
