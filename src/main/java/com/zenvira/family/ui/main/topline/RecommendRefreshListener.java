package com.zenvira.family.ui.main.topline;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class RecommendRefreshListener implements OnRefreshListener {
        final RecommendFragment fragment;

        RecommendRefreshListener( RecommendFragment fragment )
        {
            this.fragment = fragment;
        }

        /**
         * Empties the list and reloads page 1. RecommendArticleListCallback stops the refresh spinner when
         * the response arrives.
         */
        @Override
        public void onRefresh()
        {
            fragment.articles.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.pageIndex = 1;
            fragment.loadArticles( fragment.pageIndex );
        }
}
