/*
 * Handles the reply to the bind-hospital request sent by BindHosptalActivity. The body is parsed
 * with Gson into a raw ResponseEntity, and the outcome is shown as a toast. On a success message
 * the activity opens the hospital list and finishes itself, so the bind screen leaves the back
 * stack.
 */
package com.zenvira.family.ui.main.hospital;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BindHospitalListener extends VolleyResponseListener {

	final BindHosptalActivity activity;
	
	BindHospitalListener(BindHosptalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOperation(String obj) {
		GsonUtil gson = GsonUtil.getInstance();
		ResponseEntity response = (ResponseEntity) gson.fromJsonType(
				new BindHospitalTypeToken(this).getType(), obj);
		if (response.getData() != null) {
			// Success is judged by the message text, not by the status. Any other message with
			// non-null data is toasted as it stands.
			if(response.getMessage().equals("成功")){
				Toast.makeText(activity, "绑定" + response.getMessage(), Toast.LENGTH_LONG).show();
				
				Intent intent = new Intent(activity, HospitalListActivity.class);
				activity.startActivity(intent);
				activity.finish();
				}else{
					Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
		// This check is independent of the data branch, so a status of 500 with non-null data
		// shows two toasts.
		if (response.getStatus() == 500) {
			Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG)
					.show();

		}
	}
	@Override
	public void onServerError(String obj) {
		GsonUtil gson = GsonUtil.getInstance();
		ResponseEntity response = (ResponseEntity) gson.fromJsonType(
				new BindHospitalErrorTypeToken(this).getType(), obj);
		// A null parse result is guarded here, unlike in onOperation. Only status 500 produces a
		// toast; other statuses stay silent.
		if (response != null && response.getStatus() == 500) {
			Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG)
					.show();

		}
	}

	/**
	 * Request and network errors show nothing to the user.
	 */
	@Override
	public void onRequestError(String errorInfo) {
		
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		
	}

}
