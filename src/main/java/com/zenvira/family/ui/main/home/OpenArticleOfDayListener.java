/*
 * Opens the ArticleOfDay screen for the first entry of HomeFragment.articles, passing its id, URL,
 * praise count, photo and title as intent extras. When the list is empty, the tap is ignored.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;

/**
 * 每日文章，跳转到文章详情
 *
 */
class OpenArticleOfDayListener implements View.OnClickListener {

    final HomeFragment fragment;

    OpenArticleOfDayListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.articles.size() != 0) {
            Intent intent = new Intent(fragment.getActivity(), ArticleOfDay.class);
            intent.putExtra("ArticleID", fragment.articles.get(0).getID());
            intent.putExtra("URL", fragment.articles.get(0).getUrl());
            intent.putExtra("PraiseCount", fragment.articles.get(0).getPraiseCount());
            intent.putExtra("Photo", fragment.articles.get(0).getPhoto());
            // Appending "" turns a null title into the text "null" rather than a null extra.
            intent.putExtra("Title", fragment.articles.get(0).getTitle() + "");
            fragment.getActivity().startActivity(intent);//跳转到文章详情
        }
    }
}
