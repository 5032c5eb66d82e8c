/*
 * Main-thread handler for playback messages. Message 1, sent by PlaybackCompletionListener, puts
 * the still icon back on playHolder. Message 2 first fires the one-time free-listening request
 * when pageCount is 1. It then finds the row at listPosition among the visible RecyclerView
 * children and starts the animation on that row's holder, which becomes playHolder for the later
 * reset.
 */
package com.zenvira.family.ui.main.home;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zenvira.family.R;

class HomeSearchHandler extends Handler{

    final HomeSearchActivity activity;

    // what == 1: playback finished, what == 2: playback started
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.playHolder.setAnimationDrawable(activity.getApplication().getResources().getDrawable(R.mipmap.yuying3));
        }
        if (msg.what == 2) {

            // pageCount is set to 1 only for free rows in HomeItemActionListener, and clearing it
            // here limits the request to one per tap.
            if (activity.pageCount == 1) {
                activity.requestFreeListening();
                activity.pageCount = 0;
            }

            activity.playAnimation = (AnimationDrawable) activity.getResources().getDrawable(R.drawable.animationdr);
            //获取第一个可见view的位置
            int firstItemPosition = activity.layoutManager.findFirstVisibleItemPosition();
            //根据这个位置计算出需要 刷新的 位置
            if (activity.listPosition - firstItemPosition >= 0) {
                View child = activity.recyclerView.getChildAt(activity.listPosition - firstItemPosition);

                //通过这个view 获取到当前的View Holder
                if (child != null && activity.recyclerView.getChildViewHolder(child) != null) {
                    activity.playHolder = (HomeSearchAdapter.HomeSearchViewHolder) activity.recyclerView.getChildViewHolder(child);
                    activity.playHolder.setAnimationDrawable(activity.playAnimation);
                    activity.playAnimation.start();

                }

            }
        }
    }

    HomeSearchHandler(final HomeSearchActivity homeSearchActivity){
        this.activity = homeSearchActivity;

    }

}
