/*
 * Pull-to-refresh for PaihangActivity. It empties the article list and notifies the adapter before
 * resetting the page to 1 and requesting it again, so new results are not appended to old ones.
 */
package com.zenvira.family.ui.main.topline;

class PaihangRefreshListener implements com.aspsine.swipetoloadlayout.OnRefreshListener
{
final PaihangActivity activity;

PaihangRefreshListener(PaihangActivity activity)
        {
        this.activity=activity;
        }

@Override
public void onRefresh() {

        activity.articles.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex=1;

        activity.loadArticles(activity.pageIndex);
        activity.swipeLayout.setRefreshing(false);
        }
        }
