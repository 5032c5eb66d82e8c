/*
 * Handles taps on the fragment's ranking rows. A praise tap saves the position and starts
 * PaihangActivity with the category ID and name taken from that row's key, under the "id" and
 * "name" extras that PaihangActivity reads.
 */
package com.zenvira.family.ui.main.topline;

import android.content.Intent;

class FragmentItemClickListener implements RankingAdapter.ItemActionListener {
    final PaihangFragment fragment;

    FragmentItemClickListener(PaihangFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onArticleClick(int position) {

    }

    @Override
    public void onPraiseClick(int position) {
        fragment.clickedPosition = position;
        Intent intent = new Intent(fragment.getContext(), PaihangActivity.class);
        intent.putExtra("id", fragment.paihangArticles.get(position).getKey().getID());
        intent.putExtra("name", fragment.paihangArticles.get(position).getKey().getNAME());
        fragment.getActivity().startActivity(intent);
    }
}
