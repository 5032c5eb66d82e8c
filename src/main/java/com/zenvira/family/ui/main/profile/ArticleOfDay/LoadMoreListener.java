/*
 * Advances the activity's page before loading it; ArticleListCallback moves the page back if that
 * load fails.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

class LoadMoreListener implements com.aspsine.swipetoloadlayout.OnLoadMoreListener {
    final AllArticleActivity activity;

    LoadMoreListener(AllArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadPage(activity.page);
    }
}
