/*
 * Pull-to-refresh for ChoiceArticleFragment. It clears the shared list and notifies the adapter
 * first, then resets pageIndex to 1 and reloads, because ChoiceArticleListCallback only appends.
 */
package com.zenvira.family.ui.main.topline;

class RefreshListener implements com.aspsine.swipetoloadlayout.OnRefreshListener
{
final ChoiceArticleFragment fragment;

        RefreshListener(ChoiceArticleFragment fragment)
        {
        this.fragment=fragment;
        }

@Override
public void onRefresh() {

        fragment.articles.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.pageIndex=1;

        fragment.loadArticles(fragment.pageIndex);
        fragment.swipeLayout.setRefreshing(false);

        }
        }
