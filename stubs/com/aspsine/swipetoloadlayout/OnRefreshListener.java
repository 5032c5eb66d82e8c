// Stand-in for the swipetoloadlayout library's refresh callback (not served by a registry).
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
