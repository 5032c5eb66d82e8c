// Stand-in for the swipetoloadlayout library's load-more callback (not served by a registry).
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
