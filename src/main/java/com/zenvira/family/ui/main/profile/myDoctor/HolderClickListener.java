/*
 * Forwards a tap on a whole doctor row to the adapter's item listener, passing the holder's
 * current layout position.
 */
package com.zenvira.family.ui.main.profile.myDoctor;

import android.view.View;

class HolderClickListener implements View.OnClickListener {


    final DoctorAdapter.DoctorViewHolder holder;
    final DoctorAdapter adapter;

    HolderClickListener(DoctorAdapter.DoctorViewHolder holder, DoctorAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.itemListener.onItemClick(holder.getLayoutPosition());
    }

}
