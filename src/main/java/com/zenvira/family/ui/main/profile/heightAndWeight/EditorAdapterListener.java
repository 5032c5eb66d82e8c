/*
 * Toggles a year section in EditorActivity's record list: for a position below activity.years, a
 * shown expand layout is hidden with the bihe icon, and a hidden one is shown with the zhankai
 * icon; positions at or past activity.years are ignored.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvira.family.R;

class EditorAdapterListener implements HeightWeightRecordAdapter.OnToggleListener {
    final EditorActivity activity;

    EditorAdapterListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(int i, LinearLayout linearLayout, ImageView imageView, View view) {
        if (activity.years>i) {
            if (linearLayout.isShown()){
                linearLayout.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.bihe);
            }else {
                linearLayout.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.zhankai);
            }
        }
    }
}
