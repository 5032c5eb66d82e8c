/*
 * Shows or hides a month page's replacement list when its header is tapped. The list's current
 * visibility decides which way it flips, and the header, required list and fold icon are changed
 * to match.
 */
package com.zenvira.family.ui.Vaccination;

import android.graphics.Color;
import android.view.View;

import com.zenvira.family.R;

class FoldToggleListener implements View.OnClickListener {
    final VaccinationMonthFragment fragment;
    FoldToggleListener(VaccinationMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // isShown is true only when the list and all its ancestors are visible, so a page that is
        // not on screen reads as folded.
        if (fragment.replaceRecycler.isShown()) {
            fragment.replaceRecycler.setVisibility(View.GONE);
            fragment.headerLayout.setBackgroundResource(R.drawable.vaccin_bgco);
            fragment.mustRecycler.setBackgroundResource(R.drawable.vaccine_);
            fragment.foldImage.setImageResource(R.mipmap.out_image);
        } else {
            fragment.replaceRecycler.setVisibility(View.VISIBLE);
            fragment.headerLayout.setBackgroundColor(Color.rgb(97,216,211));
            fragment.foldImage.setImageResource(R.mipmap.fold_image);
        }
    }
}
