/*
 * Forwards a tap on a ranking row's more button to the adapter's ItemActionListener as
 * onPraiseClick, with the holder's layout position read at tap time.
 */
package com.zenvira.family.ui.main.topline;

import android.view.View;

class MoreClickListener implements View.OnClickListener
        {
final RankingAdapter.RankViewHolder holder;

final RankingAdapter adapter;

        MoreClickListener(RankingAdapter.RankViewHolder rankViewHolder,RankingAdapter rankingAdapter)
        {
        holder=rankViewHolder;
        adapter=rankingAdapter;
        }

@Override
public void onClick(View v) {

        adapter.actionListener.onPraiseClick(holder.getLayoutPosition());
        }
        }
