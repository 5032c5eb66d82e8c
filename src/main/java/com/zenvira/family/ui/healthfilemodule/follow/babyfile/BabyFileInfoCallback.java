/*
 * Parses PhoneGetBabyEmrInfo responses for the development page and writes eighteen fields of the
 * first record into the text views of BabyFileFiveFragment. Each value gets the suffix "   月".
 * Error callbacks do nothing.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import com.android.volley.VolleyError;
import com.zenvira.family.model.BabyFileinfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyFileInfoCallback extends StatusResponseHandler {

	/**
	 * Its text fields have to be assigned before a response arrives, and the fragment does this by
	 * finding them before it sends the request.
	 */
	final BabyFileFiveFragment fragment;

	BabyFileInfoCallback(BabyFileFiveFragment fragment) {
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
						new BabyFileInfoTypeToken(this).getType(), response);
		// Only the first record is read. A null or empty list leaves the views as they are.
		List<BabyFileinfo> datas = responseEntity.getData();
		if (datas == null || datas.isEmpty()) {
			return;
		}

		// String concatenation turns a null field into the text "null". For example, TT "3" shows
		// "3   月", and TT null shows "null   月".
		fragment.taitouText.setText(datas.get(0).getTT()+"   月");
		fragment.fsText.setText(datas.get(0).getFS()+"   月");
		fragment.zwText.setText(datas.get(0).getZW()+"   月");
		fragment.fpText.setText(datas.get(0).getFP()+"   月");
		fragment.sxpText.setText(datas.get(0).getSXP()+"   月");
		fragment.dzText.setText(datas.get(0).getDZ()+"   月");
		fragment.dxText.setText(datas.get(0).getDX()+"   月");
		// Each view is paired with its getter by this code, not by matching names. Here lttjText
		// gets PLT and pbText gets P.
		fragment.lttjText.setText(datas.get(0).getPLT()+"   月");
		fragment.pbText.setText(datas.get(0).getP()+"   月");
		fragment.sjtText.setText(datas.get(0).getSJT()+"   月");
		fragment.djzlText.setText(datas.get(0).getDJZL()+"   月");
		fragment.djtText.setText(datas.get(0).getDJT()+"   月");
		fragment.mszdnText.setText(datas.get(0).getMSZDN()+"   月");
		fragment.ssgwText.setText(datas.get(0).getSSGW()+"   月");

		fragment.bamaText.setText(datas.get(0).getJBM()+"   月");
		fragment.wupinText.setText(datas.get(0).getSWP()+"   月");
		fragment.duanyuText.setText(datas.get(0).getESDY()+"   月");
		fragment.nameText.setText(datas.get(0).getZJMZ()+"   月");

	}

	/**
	 * All four error callbacks are empty, so errors leave the page unchanged.
	 */
	@Override
	public void onRequestError(String error) {
	}

}
