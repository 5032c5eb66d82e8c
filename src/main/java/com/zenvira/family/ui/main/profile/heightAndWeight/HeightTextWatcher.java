/*
 * Watches HeightFragment's height text. It switches to the smaller empty-state style when the text
 * clears and delays the empty-data hint until edits stop.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;

class HeightTextWatcher implements TextWatcher {
    HeightTextWatcher(HeightFragment owner) {
        this.owner = owner;
    }

    final HeightFragment owner;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (owner.heightView.getText().length() <= 0) {
            owner.heightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 50);
            owner.unitView.setText("宝宝身高");
        }
    }

    /**
     * Cancelling before reposting means emptyHintTask runs once, a second after the last edit:
     * three quick edits lead to one run.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (owner.emptyHintTask != null) {
            owner.handler.removeCallbacks(owner.emptyHintTask);
        }
        owner.handler.postDelayed(owner.emptyHintTask, 1000);
    }
}
