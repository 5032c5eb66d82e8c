/*
 * Parses PhoneGetBabyEmrInfo responses for the family-history page into a ResponseEntity holding a
 * list of BabyFileinfo. It writes fields of the first record into the text views of
 * BabyFileFourFragment. A flag value of "0" shows "无", and any other value shows "有" followed by
 * the detail when there is one. Education codes are turned into labels by string comparison. The
 * error callbacks are empty, so a failed request leaves the page as it was.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.BabyFileinfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyFileFourCallback extends StatusResponseHandler {

	/**
	 * The fragment assigns its views before it sends the request, so they are set by the time a
	 * response arrives.
	 */
	final BabyFileFourFragment fragment;

	BabyFileFourCallback(BabyFileFourFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onServerError(String error) {
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}

	@Override
	public void onOperation(String response) {
		ResponseEntity<List<BabyFileinfo>> responseEntity = GsonUtil
				.getInstance().fromJsonType(
						new BabyFileListToken(this).getType(), response);
		Log.i("responseEntity", responseEntity.getData() + "");
		// Only the first record is used. A null or empty list leaves the views as they are.
		List<BabyFileinfo> datas = responseEntity.getData();
		if (datas == null || datas.isEmpty()) {
			return;
		}
		// Any value other than "0", including null, counts as present. For example, JZYCS1 "1"
		// with JZYCS2 null shows "有", and with JZYCS2 "X" it shows "有X".
		if ("0".equals(datas.get(0).getJZYCS1())) {
			fragment.jaycsText.setText("无");
		} else {
			if (datas.get(0).getJZYCS2() == null) {
				fragment.jaycsText.setText("有");
			} else {
				fragment.jaycsText.setText("有" + datas.get(0).getJZYCS2());
			}
		}

		fragment.fqSynlText.setText(datas.get(0).getFQSYNL());
		// Matching with equals on the literal handles a null code. Any code without a branch
		// leaves the view's current text.
		if ("1147".equals(datas.get(0).getFQWHCD())) {
			fragment.fqEhcdText.setText("请选择");
		} else if ("1148".equals(datas.get(0).getFQWHCD())) {
			fragment.fqEhcdText.setText("小学");
		} else if ("1149".equals(datas.get(0).getFQWHCD())) {
			fragment.fqEhcdText.setText("初中");
		} else if ("1150".equals(datas.get(0).getFQWHCD())) {
			fragment.fqEhcdText.setText("高中");
		} else if ("1151".equals(datas.get(0).getFQWHCD())) {
			fragment.fqEhcdText.setText("专科");
		} else if ("1152".equals(datas.get(0).getFQWHCD())) {
			fragment.fqEhcdText.setText("本科");
		} else if ("1153".equals(datas.get(0).getFQWHCD())) {
			fragment.fqEhcdText.setText("硕士");
		} else if ("1155".equals(datas.get(0).getFQWHCD())) {
			fragment.fqEhcdText.setText("博士及以上");
		} else if ("1156".equals(datas.get(0).getFQWHCD())) {
			fragment.fqEhcdText.setText("其他");
		}

		if ("0".equals(datas.get(0).getFQCHJB1())) {
			fragment.fqChjbText.setText("无");
		} else {
			if (datas.get(0).getFQCHJB2() == null) {
				fragment.fqChjbText.setText("有");
			} else {
				// The father's detail follows one space, the mother's detail below follows three,
				// and the JZYCS detail follows none.
				fragment.fqChjbText.setText("有 " + datas.get(0).getFQCHJB2());
			}
		}

		fragment.mqSynlText.setText(datas.get(0).getMQSYNL());

		// This check stands outside the chain below it, but the codes are distinct, so at most one
		// label is set.
		if ("1147".equals(datas.get(0).getMQWHCD())) {
			fragment.mqWhcdText.setText("请选择");
		}
		if ("1148".equals(datas.get(0).getMQWHCD())) {
			fragment.mqWhcdText.setText("小学");
		} else if ("1149".equals(datas.get(0).getMQWHCD())) {
			fragment.mqWhcdText.setText("初中");
		} else if ("1150".equals(datas.get(0).getMQWHCD())) {
			fragment.mqWhcdText.setText("高中");
		} else if ("1151".equals(datas.get(0).getMQWHCD())) {
			fragment.mqWhcdText.setText("专科");
		} else if ("1152".equals(datas.get(0).getMQWHCD())) {
			fragment.mqWhcdText.setText("本科");
		} else if ("1153".equals(datas.get(0).getMQWHCD())) {
			fragment.mqWhcdText.setText("硕士");
		} else if ("1155".equals(datas.get(0).getMQWHCD())) {
			fragment.mqWhcdText.setText("博士及以上");
		} else if ("1156".equals(datas.get(0).getMQWHCD())) {
			fragment.mqWhcdText.setText("其他");
		}
		if ("0".equals(datas.get(0).getMQCHJB1())) {
			fragment.mqChjbText.setText("无");
		} else {
			if (datas.get(0).getMQCHJB2() == null) {
				fragment.mqChjbText.setText("有");
			} else {
				fragment.mqChjbText.setText("有   " + datas.get(0).getMQCHJB2());
			}
		}

	}

	/**
	 * Like the other error callbacks here, this does nothing.
	 */
	@Override
	public void onRequestError(String error) {
	}

}
