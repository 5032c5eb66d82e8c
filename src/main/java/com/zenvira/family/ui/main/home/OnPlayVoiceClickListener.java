/*
 * Turns a play-voice click into an onPlayVoiceClick call, passing the row's position plus the
 * holder's like icon and like count views.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class OnPlayVoiceClickListener implements View.OnClickListener {

    final HomeSearchAdapter.HomeSearchViewHolder holder;
    final HomeSearchAdapter adapter;
    final HomeSearchAdapter.ItemActionListener listener;

    OnPlayVoiceClickListener(HomeSearchAdapter.HomeSearchViewHolder holder, HomeSearchAdapter adapter, HomeSearchAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Handing over the holder's own like icon and count text lets the listener change those
        // views directly; the position is read at click time.
        listener.onPlayVoiceClick(holder.getLayoutPosition(), holder.likeIcon, holder.likeCountText);
    }
}
