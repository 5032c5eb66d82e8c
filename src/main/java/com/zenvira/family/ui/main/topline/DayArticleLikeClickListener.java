/*
 * Reports a tap on a row's like icon to the DayArticleAdapter's listener. It passes the layout
 * position and the row's heart image and count views, so the listener can redraw them in place.
 */
package com.zenvira.family.ui.main.topline;

import android.view.View;

class DayArticleLikeClickListener implements View.OnClickListener {
        final DayArticleAdapter.DayArticleViewHolder holder;
        final DayArticleAdapter adapter;

        DayArticleLikeClickListener(DayArticleAdapter.DayArticleViewHolder holder, DayArticleAdapter adapter){
            this.holder = holder;
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            adapter.listener.onLikeClick(holder.getLayoutPosition(), holder.likeImage, holder.likeCount);
        }
}
