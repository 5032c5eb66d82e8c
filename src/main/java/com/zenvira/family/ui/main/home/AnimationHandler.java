package com.zenvira.family.ui.main.home;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.ui.medical.DoctorTipAdapter;

class AnimationHandler extends Handler {

	final SearchActivity activity;

	AnimationHandler(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what ==1) {
			activity.doctorAdapter.setAnimationDrawable(activity.getApplication().getResources().getDrawable(R.mipmap.yuying3));
		}
		if(msg.what ==2){
			if(activity.currentPage == 1){
				activity.freeListening();
				activity.currentPage = 0;
			}
			activity.animation = (AnimationDrawable)activity.getResources().getDrawable(R.drawable.animationdr);
			int first = activity.layoutManager.findFirstVisibleItemPosition();
			if (activity.position - first >= 0) {
				View subView = activity.resultList.getChildAt(activity.position - first);
				if (subView != null && activity.resultList.getChildViewHolder(subView) != null) {
					activity.doctorAdapter = (DoctorTipAdapter.DoctorTipViewHolder)activity.resultList.getChildViewHolder(subView);
					activity.doctorAdapter.setAnimationDrawable(activity.animation);
					activity.animation.start();
				}
			}

		}
	}
}
