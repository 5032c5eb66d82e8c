/*
 * Handles the file-upload reply for InspectionDetailFragment. On Status 200 it reads Data.Result,
 * shortens that path and passes it to uploadPicture. Any parse failure calls
 * showUploadDialog(false) and toasts the exception. A transport failure toasts the error text.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.widget.Toast;

import com.zenvira.family.util.net.FileUploader;

import org.json.JSONObject;

class UploadCallback implements FileUploader.UploadCallback {

	final InspectionDetailFragment fragment;

	UploadCallback(InspectionDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(String requestUrl, String content) {
		try {
			JSONObject obj = new JSONObject(content);
			int status = obj.getInt("Status");
			if (200 == status) {
				fragment.showUploadDialog(true);
				obj = new JSONObject(obj.getString("Data"));
				String url = obj.getString("Result");
				String[] split = url.split("/");
				// 只保留第1到第4段路径
				url = "/" + split[1] + "/" + split[2] + "/" + split[3] + "/" + split[4];

				// Anything after a comma in the shortened path is dropped before uploadPicture.
				String[] split1 = url.split(",");
				fragment.uploadPicture(split1[0]);
			}
		} catch (Exception e) {
			fragment.showUploadDialog(false);
			Toast.makeText(fragment.getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(String requestUrl, String error) {
		Toast.makeText(fragment.getActivity(), error, Toast.LENGTH_SHORT).show();
	}
}
