/*
 * Requests the next page when the user swipes up. The index is raised first so that loadArticles
 * gets the new value, and ChoiceArticleListCallback steps it back if the load fails.
 */
package com.zenvira.family.ui.main.topline;

class LoadMoreListener implements com.aspsine.swipetoloadlayout.OnLoadMoreListener
{
final ChoiceArticleFragment fragment;

LoadMoreListener(ChoiceArticleFragment fragment)
        {
        this.fragment=fragment;
        }

@Override
public void onLoadMore() {

        fragment.pageIndex++;
        fragment.loadArticles(fragment.pageIndex);
        fragment.swipeLayout.setLoadingMore(false);
        }
        }
