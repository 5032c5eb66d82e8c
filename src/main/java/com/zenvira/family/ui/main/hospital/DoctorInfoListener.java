/*
 * Fills BindHosptalActivity's doctor card from the doctor-info reply. The JSON is parsed through
 * DoctorInfoTypeToken into a list of GetNewExpertDoctorInfo, and only the first entry is used.
 * That entry is stored on the activity and rendered into the photo, name, introduction and
 * department views. The container is made visible only when at least one entry arrives, and the
 * error callbacks leave the card untouched.
 */
package com.zenvira.family.ui.main.hospital;

import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.GetNewExpertDoctorInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorInfoListener extends VolleyResponseListener {

	final BindHosptalActivity activity;
	
	DoctorInfoListener(BindHosptalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOperation(String obj) {
		GsonUtil gson=GsonUtil.getInstance();
		// The generic cast is unchecked; the real element type comes from DoctorInfoTypeToken, not
		// from the cast.
		ResponseEntity<List<GetNewExpertDoctorInfo>> response = (ResponseEntity<List<GetNewExpertDoctorInfo>>) gson.fromJsonType(new DoctorInfoTypeToken(this).getType(), obj);
		if(response.getData() != null && !response.getData().isEmpty()){
			((LinearLayout)activity.findViewById(R.id.ll_hpdata)).setVisibility(LinearLayout.VISIBLE);
			// Keeps the first record on the activity's doctor field; any further entries are
			// ignored.
			activity.doctor=response.getData().get(0);
			String url =activity.doctor.getImageUrl();
			Log.d("url", url);
			String name=activity.doctor.getDoctorName();
			activity.doctor.getIntroduce();
			if (activity.doctor.getNotice() != null) {
				activity.doctor.getNotice();
			}
			// Glide loads the photo asynchronously, crops it to a circle with
			// CircleCropTransformation and places it in doc_photo_png.
			Glide.with(activity).load(url)
					.transform(new CircleCropTransformation(activity))
					.into(((ImageView) activity.findViewById(R.id.doc_photo_png)));
			((TextView)activity.findViewById(R.id.name)).setText(name);
			((TextView)activity.findViewById(R.id.jianjie)).setText(activity.doctor.getIntroduce());
			((TextView)activity.findViewById(R.id.keshi)).setText(activity.doctor.getDepartName());
		}
	}

	@Override
	public void onServerError(String errorInfo) {
		
	}

	@Override
	public void onRequestError(String errorInfo) {
		
	}

	/**
	 * Network failures change nothing on screen.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		
	}

}
