/*
 * Empties the list and starts over from page 1, so that ArticleListCallback's append rebuilds the
 * list from the first page.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

class RefreshListener implements com.aspsine.swipetoloadlayout.OnRefreshListener {
    final AllArticleActivity activity;

    RefreshListener(AllArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.articles.clear();
        activity.page = 1;
        activity.loadPage(activity.page);
    }
}
