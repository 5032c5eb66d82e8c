package com.zenvira.family.ui.main.emotion;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Marks the send button as ready (selected) while the bar's edit text holds text.
 */
class BarTextWatcher implements TextWatcher {

    final EmotionMainFragment fragment;

    BarTextWatcher(EmotionMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.sendButton.setSelected(s.length() > 0);
    }
}
