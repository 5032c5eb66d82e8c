package com.zenvira.family.ui.main.home;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.R;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SearchUnpraiseCallback extends StatusResponseHandler {
	final SearchActivity activity;
	final int position;
	final TextView label;
	final ImageView icon;

	SearchUnpraiseCallback(SearchActivity activity,int position,TextView label,ImageView icon) {
		this.activity = activity;
		this.position = position;
		this.label = label;
		this.icon = icon;
	}

	@Override
	public void onOperation(String s) {
		TypeToken<ResponseEntity> typeToken = new UnpraiseTypeToken(this);
		ResponseEntity response = GsonUtil.getInstance().fromJsonType(typeToken.getType(), s);
		Log.e("第二次点击", response.getMessage());
		if (response.getData() != null) {
			if (response.getMessage().toString().equals("成功!")) {
				activity.retryCount -= 1;
				activity.hotTips.get(position).setPraiseCount(activity.retryCount);
				label.setText("" + activity.retryCount);
				Log.e("praiseCount", "" + activity.retryCount);
				icon.setImageResource(R.mipmap.heart_icon1);
				activity.hotTips.get(position).setIsPraise(0);
				activity.resultAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onRequestError(String s) {

	}

	@Override
	public void onServerError(String s) {

	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {

	}
}
