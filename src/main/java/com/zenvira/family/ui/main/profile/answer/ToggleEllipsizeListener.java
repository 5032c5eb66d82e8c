/*
 * Toggles activity.babyNameView between one line with an END ellipsis and full multi-line text on
 * each click. expanded starts as true, so the first click turns ellipsizing off and allows
 * multiple lines.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.text.TextUtils;
import android.view.View;

class ToggleEllipsizeListener implements View.OnClickListener {
    ToggleEllipsizeListener(DocXqActivity activity) {
        this.activity = activity;
        this.expanded = true;
    }

    @Override
    public void onClick(View v) {
        // expanded goes straight into setSingleLine, so true means a single ellipsized line and
        // false means every line is shown.
        if (expanded) {
            expanded = false;
            activity.babyNameView.setEllipsize(null);
            activity.babyNameView.setSingleLine(expanded);
        } else {
            expanded = true;
            activity.babyNameView.setEllipsize(TextUtils.TruncateAt.END);
            activity.babyNameView.setSingleLine(expanded);
        }
    }

    private final DocXqActivity activity;
    private Boolean expanded;
}
