/*
 * On pull-to-refresh, empties both fragment lists and redraws the empty list, then resets the page
 * to 1 and fetches the whole ranking again through loadOrderArticles.
 */
package com.zenvira.family.ui.main.topline;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class FragmentRefreshListener implements OnRefreshListener {
    final PaihangFragment fragment;

    FragmentRefreshListener(PaihangFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.paihangArticles.clear();
        fragment.articles.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex = 1;
        fragment.loadOrderArticles();
    }
}
