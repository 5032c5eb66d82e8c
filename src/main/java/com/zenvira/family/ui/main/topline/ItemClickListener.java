/*
 * Forwards a tap on a whole ranking row to the adapter's ItemActionListener as onArticleClick.
 */
package com.zenvira.family.ui.main.topline;

import android.view.View;

class ItemClickListener implements View.OnClickListener
        {
final RankingAdapter.RankViewHolder holder;

final RankingAdapter adapter;

        ItemClickListener(RankingAdapter.RankViewHolder rankViewHolder,RankingAdapter rankingAdapter)
        {
        holder=rankViewHolder;
        adapter=rankingAdapter;
        }

@Override
public void onClick(View v) {

        // The layout position is read at tap time, not at bind time, so it follows the row's
        // current place.
        adapter.actionListener.onArticleClick(holder.getLayoutPosition());
        }
        }
