/*
 * Forwards a tap on a required-vaccine row to the holder's listener with the row's layout
 * position; the header is last, so the position is also the index into the name and ID arrays.
 */
package com.zenvira.family.ui.Vaccination;

import android.view.View;

class VaccineNameClickListener implements View.OnClickListener {

    final VaccineNameAdapter.VaccineNameHolder holder;
    final VaccineNameAdapter adapter;
    VaccineNameClickListener(VaccineNameAdapter.VaccineNameHolder holder, VaccineNameAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        holder.clickListener.onItemClick(holder.getLayoutPosition());
    }
}
