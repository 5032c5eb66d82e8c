/*
 * Watches WeightFragment's weight text. It switches to the smaller empty-state style when the text
 * clears and delays the empty-data hint until edits stop.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;

class WeightTextWatcher implements TextWatcher {
    WeightTextWatcher(WeightFragment owner) {
        this.owner = owner;
    }

    final WeightFragment owner;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (owner.weightView.getText().length() <= 0) {
            owner.weightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 50);
            owner.unitView.setText("宝宝体重");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cancelling before reposting means emptyHintTask runs once, a second after the last edit:
        // three quick edits lead to one run.
        if (owner.emptyHintTask != null) {
            owner.handler.removeCallbacks(owner.emptyHintTask);
        }
        owner.handler.postDelayed(owner.emptyHintTask, 1000);
    }
}
