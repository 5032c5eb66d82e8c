/*
 * On a load-more gesture, advances the fragment's page index and requests that page. The spinner
 * is stopped at once rather than when the reply arrives.
 */
package com.zenvira.family.ui.main.topline;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class RecommendLoadMoreListener implements OnLoadMoreListener {
        final RecommendFragment fragment;

        RecommendLoadMoreListener( RecommendFragment fragment )
        {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore()
        {
            fragment.pageIndex++;
            fragment.loadArticles( fragment.pageIndex );
            fragment.swipeLayout.setLoadingMore( false );
        }
}
