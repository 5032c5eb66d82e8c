/*
 * Forwards a tap on an article's like icon to the adapter's itemListener as onPraiseClick. It
 * passes the row's layout position plus the row's like image and count views, so the listener can
 * redraw them in place.
 */
package com.zenvira.family.ui.main.topline;

import android.view.View;

class ArticleAdapterLikeClickListener implements View.OnClickListener {
        final ArticleAdapter.ArticleViewHolder holder;
        final ArticleAdapter adapter;

        ArticleAdapterLikeClickListener( ArticleAdapter.ArticleViewHolder holder , ArticleAdapter adapter )
        {
            this.holder = holder;
            this.adapter = adapter;
        }

        @Override
        public void onClick( View v )
        {
            adapter.itemListener.onPraiseClick( holder.getLayoutPosition() , holder.likeImage , holder.likeCount );
        }
    }
