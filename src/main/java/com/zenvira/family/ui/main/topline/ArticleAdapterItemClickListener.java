/*
 * Forwards a tap on a whole article row to the adapter's itemListener as onItemClick. It passes
 * the row's layout position, read at tap time, so the listener can look up the article.
 */
package com.zenvira.family.ui.main.topline;

import android.view.View;

class ArticleAdapterItemClickListener implements View.OnClickListener {
        final ArticleAdapter.ArticleViewHolder holder;
        final ArticleAdapter adapter;

        ArticleAdapterItemClickListener( ArticleAdapter.ArticleViewHolder holder , ArticleAdapter adapter )
        {
            this.holder = holder;
            this.adapter = adapter;
        }

        @Override
        public void onClick( View v )
        {
            adapter.itemListener.onItemClick( holder.getLayoutPosition() );
        }
    }
