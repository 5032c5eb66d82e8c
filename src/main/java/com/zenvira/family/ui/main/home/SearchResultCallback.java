package com.zenvira.family.ui.main.home;

import android.support.design.widget.Snackbar;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class SearchResultCallback extends StatusResponseHandler {
	final SearchActivity activity;

	SearchResultCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOperation(String s) {
		TypeToken<ResponseEntity<List<HotTip>>> typeToken = new HotTipListTypeToken(this);
		ResponseEntity<List<HotTip>> response = GsonUtil.getInstance().fromJsonType(typeToken.getType(), s);
		activity.loadingDialog.dismiss();
		if (response.getData() != null) {
			activity.hotTips.addAll(response.getData());
			activity.resultAdapter.notifyDataSetChanged();
		} else {
			Snackbar.make(activity.rootLayout, "搜索无结果,请重新搜索", Snackbar.LENGTH_LONG).show();
		}
		activity.swipeLayout.setRefreshing(false);
		activity.swipeLayout.setLoadingMore(false);
	}

	@Override
	public void onRequestError(String s) {
		stopLoading();
		Log.e("onRequestError", "onRequestError");
	}

	@Override
	public void onServerError(String s) {
		stopLoading();
		Log.e("onServerError", "onServerError");
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		stopLoading();
		Log.e("onErrorResponse", "onErrorResponse");
	}

	private void stopLoading() {
		activity.loadingDialog.dismiss();
		activity.swipeLayout.setRefreshing(false);
		activity.swipeLayout.setLoadingMore(false);
		// A failed load-more gives its page back, so the next one asks for it again.
		if (activity.pageIndex > 1) {
			activity.pageIndex--;
		}
	}
}
