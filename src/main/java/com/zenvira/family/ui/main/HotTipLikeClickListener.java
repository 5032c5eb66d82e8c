/*
 * Like-icon tap handler that passes the row position together with the row's heart icon and
 * like-count text view to onPraiseClick, letting the callee update both.
 */
package com.zenvira.family.ui.main;

import android.view.View;

class HotTipLikeClickListener implements View.OnClickListener {
    final HotTipAdapter.HotTipViewHolder holder;
    final HotTipAdapter outer;

    HotTipLikeClickListener(HotTipAdapter.HotTipViewHolder holder, HotTipAdapter outer) {
        this.holder = holder;
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
       outer.listener.onPraiseClick(holder.getLayoutPosition(),holder.likeIcon,holder.likeCountText);
    }
}
