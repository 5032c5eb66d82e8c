/*
 * Shows or hides a row's supplementary text on each click and swaps the arrow icon to match.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

import com.zenvira.family.R;

class ToggleTextClickListener implements View.OnClickListener{
    final NoAnswerAdapter.ItemViewHolder holder;
    final NoAnswerAdapter adapter;

    ToggleTextClickListener(NoAnswerAdapter.ItemViewHolder holder, NoAnswerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // 自身 切换visible
        if(holder.supplementText.isShown()){
            // isShown also checks ancestor visibility, so text inside a hidden parent counts as
            // not shown and the click makes it visible.
            holder.supplementText.setVisibility(View.GONE);
            holder.arrowIcon.setImageResource(R.mipmap.close_image);
        }else {
            holder.supplementText.setVisibility(View.VISIBLE);
            holder.arrowIcon.setImageResource(R.mipmap.open_image);
        }
    }
}
