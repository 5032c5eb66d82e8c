package com.zenvira.family.ui.main.profile.ArticleOfDay;

class LoadMoreListener implements com.aspsine.swipetoloadlayout.a_2 {
    final AllArticleActivity activity;

    LoadMoreListener(AllArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The page advances before loading. Results are appended to the existing list.
        activity.page++;
        activity.loadPage(activity.page);
    }
}
