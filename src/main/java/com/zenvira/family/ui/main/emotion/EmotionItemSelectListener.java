/*
 * Handles taps on the horizontal strip of emotion group tabs by moving the selected flag from the
 * previously saved tab to the tapped one, saving the new index, redrawing both tabs and jumping
 * the pager to the matching page without animation.
 */
package com.zenvira.family.ui.main.emotion;

import android.view.View;

import java.util.List;

class EmotionItemSelectListener implements EmojiHorizontalAdapter.OnItemActionListener {
    final EmotionMainFragment fragment;

    EmotionItemSelectListener(EmotionMainFragment emotionMainFragment) {
        fragment = emotionMainFragment;
    }

    @Override
    public void onItemClick(View view, int position, List<HorizontalItem> items) {
        // The previous tab comes from preferences, not from fragment.currentPosition; initEmotions
        // stores 0 there, so the first tap clears tab 0.
        int temp = EmotionPrefs.getInt(fragment.getActivity(), "CURRENT_POSITION_FLAG", 0);

        items.get(temp).selected = false;
        fragment.currentPosition = position;
        items.get(fragment.currentPosition).selected = true;

        EmotionPrefs.saveInt(fragment.getActivity(), "CURRENT_POSITION_FLAG", fragment.currentPosition);

        fragment.emotionAdapter.notifyItemChanged(temp);
        fragment.emotionAdapter.notifyItemChanged(fragment.currentPosition);
        fragment.emotionViewPager.setCurrentItem(position, false);
    }

    @Override
    public void onItemLongClick(View view, int position, List<HorizontalItem> items) {
    }
}
