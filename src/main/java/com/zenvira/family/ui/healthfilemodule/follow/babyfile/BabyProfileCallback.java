/*
 * Handles the profile response sent from BabyFileActivity. It takes the first BabyProfileTemp
 * record, stamps it with the activity's userId and the static baby ID, and serialises it back to
 * JSON. It then starts BabyProfileActivity with that JSON under the extra "Key". Errors are
 * ignored, so a failed request opens nothing.
 */
package com.zenvira.family.ui.healthfilemodule.follow.babyfile;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.babyProfile.BabyProfileTemp;
import com.zenvira.family.ui.baby.BabyProfileActivity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BabyProfileCallback extends StatusResponseHandler {

	final BabyFileActivity activity;

	BabyProfileCallback(BabyFileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServerError(String error) {
	}

	@Override
	public void onErrorResponse(VolleyError error) {

	}

	@Override
	public void onOperation(String response) {
		ResponseEntity<List<BabyProfileTemp>> responseEntity = GsonUtil
				.getInstance().fromJsonType(
						new BabyProfileTypeToken(this).getType(), response);
		// Only the first record is used. An empty or missing list is ignored.
		List<BabyProfileTemp> data = responseEntity.getData();
		BabyProfileTemp temp = (data != null && !data.isEmpty()) ? data.get(0) : null;
		if(temp!=null){
			temp.setUserId(activity.userId);
			// The ID must be decimal text, for example "12" becomes 12. A null or non-numeric ID
			// makes parseInt throw.
			temp.setBabyId(Integer.parseInt(BabyFileActivity.babyId));
			// The editor receives the record as JSON text rather than as an object.
			String strTemp = GsonUtil.getInstance().toJson(temp);
			Intent intent = new Intent(activity, BabyProfileActivity.class);
			intent.putExtra("Key",
					strTemp);
			activity.startActivity(intent);
		}	
	}

	@Override
	public void onRequestError(String error) {
	}

}
