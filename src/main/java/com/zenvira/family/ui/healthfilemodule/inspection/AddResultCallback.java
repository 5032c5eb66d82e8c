/*
 * Handles the server reply to an add request made from InspectionDetailFragment. The body is
 * parsed as JSON. When its Status field reads 200, the fragment reloads its pictures and shows a
 * success toast; any other status gives a failure toast. A body that is not valid JSON only prints
 * a stack trace and shows nothing to the user.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import com.android.volley.VolleyError;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class AddResultCallback extends StatusResponseHandler {

	final InspectionDetailFragment fragment;

	AddResultCallback(InspectionDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRequestError(String error) {

	}

	@Override
	public void onServerError(String error) {
	}

	@Override
	public void onOperation(String content) {
		System.out.println("返回数据==" + content);
		try {
			JSONObject response = new JSONObject(content);
			if (response == null) {
				fragment.showToast("服务器数据错误");
			} else {

				if ("200".equals((new JSONObject(content)).getString("Status"))) {
					System.out.println("1111111111111111111111");
					fragment.loadPictures();
					fragment.showToast("添加成功");
				} else {
					fragment.showToast("添加失败，请重试。。。");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}
}
