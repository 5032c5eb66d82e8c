package com.zenvira.family.ui.Patient;

import android.view.View;

/**
 * Forwards clicks on a patient item to the adapter's item click listener.
 */
class ViewHolderClickListener implements View.OnClickListener {
    final PatientAdapter.PatientViewHolder holder;
    final PatientAdapter adapter;

    ViewHolderClickListener(PatientAdapter.PatientViewHolder holder, PatientAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the last layout pass; RecyclerView reports NO_POSITION (-1) for
        // a holder that is not laid out.
        adapter.itemClickListener.onItemClick(holder.getLayoutPosition());
    }
}
