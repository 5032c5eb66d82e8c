/*
 * Shows a text popup at the top-left corner of the anchor's window through one static builder
 * shared by every caller. attach stores the activity, setAnchor and setContent store the rest, and
 * show builds a TextPopupWindow only when none exists. Content or activity set while a popup
 * exists takes effect only after dismiss and the next show.
 */
package com.zenvira.family.ui.main.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

public class PopupBuilder {
    private static PopupBuilder instance;
    private TextPopupWindow popup;
    private Activity activity;
    private View anchor;
    private String content;

    public static PopupBuilder attach(Activity activity) {
        if (instance == null) instance = new PopupBuilder();
        instance.activity = activity;
        return instance;
    }

    public PopupBuilder setAnchor(View anchor) {
        instance.anchor = anchor;
        return this;
    }

    public PopupBuilder setContent(String content) {
        instance.content = content;
        return this;
    }

    public PopupBuilder show() {
        if (popup == null) popup = new TextPopupWindow(activity, content);
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        return this;
    }

    public void dismiss() {
        // Closes the window and drops the reference, so the next show() builds a new window from
        // the current activity and content.
        if (popup != null) popup.dismiss();
        popup = null;
    }

}
