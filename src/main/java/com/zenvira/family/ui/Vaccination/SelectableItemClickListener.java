/*
 * Forwards a tap on a selectable row to the holder's listener, passing the row's layout position,
 * which the fragment's listeners use as an index into the ID arrays.
 */
package com.zenvira.family.ui.Vaccination;

import android.view.View;

class SelectableItemClickListener implements View.OnClickListener {
        final SelectableVaccineAdapter.SelectableHolder holder;
        final SelectableVaccineAdapter adapter;
        SelectableItemClickListener(SelectableVaccineAdapter.SelectableHolder holder, SelectableVaccineAdapter adapter) {
            this.holder = holder;
            this.adapter = adapter;
        }

        @Override
        public void onClick(View view) {
            holder.clickListener.onItemClick(holder.getLayoutPosition());
        }
    }
