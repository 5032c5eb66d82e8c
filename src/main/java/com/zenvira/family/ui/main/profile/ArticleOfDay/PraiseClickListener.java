/*
 * Routes a like tap to the ArticleAdapter's listener, which is read at click time. It passes the
 * row position plus the row's heart image and count text so the listener can update them directly.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.view.View;

class PraiseClickListener implements View.OnClickListener {
    final ArticleAdapter.ArticleViewHolder holder;
    final ArticleAdapter activity;

    PraiseClickListener(ArticleAdapter.ArticleViewHolder holder, ArticleAdapter activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listener.onLikeClick(holder.getLayoutPosition(),holder.likeImage,holder.likeText);
    }
}
