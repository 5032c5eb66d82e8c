/*
 * Screen that shows an expert doctor's card and lets the logged-in user bind to it. onCreate reads
 * the target ID from the intent and the user ID from stored settings, then fires the doctor-info
 * request, whose listener fills the layout. The bind button later sends the bind request with the
 * same two IDs. Both listeners hold this activity and write back into it; for example,
 * DoctorInfoListener stores the first result in doctor.
 */
package com.zenvira.family.ui.main.hospital;

import android.os.Bundle;
import android.widget.Button;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetNewExpertDoctorInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class BindHosptalActivity extends BackActivity {
	private int loginUserId;
	private String hospitalId;
	private VolleyResponseListener doctorInfoListener;
	GetNewExpertDoctorInfo doctor;
	private VolleyResponseListener bindListener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_hosptal);

		setBackButtonEnabled(true);
		setTitle("扫一扫");
		if(getIntent()!=null){
			// The extra key is spelled "hosptilId". If callers use another key, hospitalId stays
			// null and both requests send the text "null" as the ID.
			hospitalId = getIntent().getStringExtra("hosptilId");
		}
		
		SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
		// Defaults to 0 when no login user is stored, and that 0 is then sent as UserID.
		loginUserId = systemSetting.getValue("loginUser", 0);
		
		// Called only after both IDs are set, because the request map reads them immediately.
		loadDoctorInfo();
		
		((Button)findViewById(R.id.bt_bindbutton)).setOnClickListener(new BindClickListener(this));
	}

	private void loadDoctorInfo() {
		doctorInfoListener = new DoctorInfoListener(this);
	    Map<String, String> map = new HashMap<String, String>();
		map.put("ActionName", "GetNewExpertDoctorInfoV2");
		map.put("ExpertDoctorID", hospitalId+"");
		map.put("UserID", loginUserId+"");
		VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "GetNewExpertDoctorInfo", null, map,
				doctorInfoListener, doctorInfoListener);
	}

	/**
	 * Package-private so that BindClickListener can call it. Each call builds a new listener, so
	 * repeated taps send repeated bind requests.
	 */
	final void bindHospital() {
		bindListener = new BindHospitalListener(this);
		Map<String, String> map = new HashMap<String, String>();
		map.put("ActionName", "BindHospital");
		map.put("UserID", loginUserId+"");
		map.put("ExpertID", hospitalId+"");
		VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "BindHospital", null, map,
				bindListener, bindListener);
		
	}
}
