/*
 * Turns validity changes into the activity's hasChanges flag and swaps the commit button image
 * between two mipmaps.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.zenvira.family.R;

class ChooseTagToggleListener implements InputValidator.ValidityListener {
    final ChooseTagActivity activity;

    ChooseTagToggleListener(ChooseTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValidityChanged(boolean valid) {
        // The flag mirrors validity directly, so turning valid and then invalid again leaves it
        // false.
        activity.hasChanges = valid;
        if (valid) {
            activity.commitButton.setImageResource(R.mipmap.btn_tj_h);
        } else {
            activity.commitButton.setImageResource(R.mipmap.btn_xhl_d);
        }
    }
}
