/*
 * Forwards a tap on a row to the adapter's item click listener, passing the holder's layout
 * position read at the moment of the tap.
 */
package com.zenvira.family.ui.main.profile.myKeep;

import android.view.View;

class HolderClickListener implements View.OnClickListener
{

    final KeepAdapter.KeepViewHolder holder;
    final KeepAdapter adapter;

    HolderClickListener(KeepAdapter.KeepViewHolder holder, KeepAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view)
    {
        adapter.itemClickListener.onItemClick(holder.getLayoutPosition());
    }
}
