/*
 * Records the yes/no radio choice in the order activity's openImage flag, which keeps its last
 * value until another choice is checked.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.zenvira.family.R;

class ConsultTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    final FillInTheOrderActivity activity;

    ConsultTypeChangeListener(FillInTheOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

        switch (checkedId) {
            case R.id.yes:
                activity.openImage = true;
                break;
            case R.id.no:
                activity.openImage = false;
                break;
            // Any other checked id, including -1 when the group is cleared, leaves openImage
            // unchanged.
            default:
                break;
        }
    }
}
