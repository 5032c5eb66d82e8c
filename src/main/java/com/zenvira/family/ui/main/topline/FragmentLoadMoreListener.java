/*
 * Ends the load-more gesture immediately without sending a request, because loadOrderArticles
 * fetches the whole ranking in one call with no page parameter.
 */
package com.zenvira.family.ui.main.topline;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class FragmentLoadMoreListener implements OnLoadMoreListener {
    final PaihangFragment fragment;
    FragmentLoadMoreListener(PaihangFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLoadMore() {
        fragment.swipeLayout.setLoadingMore(false);
    }
}
