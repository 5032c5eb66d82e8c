/*
 * Toggles the day's article praise: isPraise 0 on articles.get(0) calls praiseArticle, and any
 * other value calls cancelArticlePraise. The list must hold at least one article.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

/**
 * 点击切换点赞/取消点赞
 *
 */
class ToggleArticlePraiseListener implements View.OnClickListener {

    final HomeFragment fragment;

    ToggleArticlePraiseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.articles.get(0).getIsPraise() == 0) {
            fragment.praiseArticle();
        } else {
            fragment.cancelArticlePraise();
        }
    }
}
