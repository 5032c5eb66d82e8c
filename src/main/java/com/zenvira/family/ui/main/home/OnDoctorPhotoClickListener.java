/*
 * Turns a click on a row's doctor photo into an onDoctorPhotoClick call on the item action
 * listener, passing that row's position.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class OnDoctorPhotoClickListener implements View.OnClickListener {

   final HomeSearchAdapter.HomeSearchViewHolder holder;
   final HomeSearchAdapter adapter;
   final HomeSearchAdapter.ItemActionListener listener;

    OnDoctorPhotoClickListener(HomeSearchAdapter.HomeSearchViewHolder holder, HomeSearchAdapter adapter, HomeSearchAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The holder's position is looked up per click, so reuse of the holder for another row is
        // reflected here.
        listener.onDoctorPhotoClick(holder.getLayoutPosition());
    }
}
