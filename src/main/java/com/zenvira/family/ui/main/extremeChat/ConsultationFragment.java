/*
 * Shows a quick-consultation screen with an evaluate button and a button that fetches the
 * consultation detail. onCreateView inflates the layout and reads the ids from the fragment
 * arguments. RequestDetailClickListener calls requestDetail, whose reply goes to
 * ConsultationDetailListener. EvaluateNavClickListener starts the evaluation screen, and
 * onActivityResult uses its result to hide the evaluate button.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 快速咨询
 */
    public class ConsultationFragment extends Fragment {

	View rootView;

	/* 快速咨询的id */
	int rapidlyId;
	/**
	 * userId and doctorId are package-visible so that EvaluateNavClickListener can forward them as
	 * extras.
	 */
	int userId;
	int doctorId;
	private int type;
    private Bundle arguments;
	private TextView evaluateView;
	private TextView secondTimeView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_consultation, container,
				false);
		initViews();
		return rootView;
	}

	private void initViews() {
		// getArguments must be non-null. A missing key yields 0 from Bundle.getInt.
		arguments = getArguments();
        userId = arguments.getInt("userid");
        doctorId = arguments.getInt("Doctorid");
        rapidlyId = arguments.getInt("Rapidlyid");
        type = arguments.getInt("type");
		Log.d("===IsComment==",type+"");
		evaluateView = (TextView) rootView.findViewById(R.id.evaluate);
		secondTimeView = (TextView)rootView.findViewById(R.id.secondTime);
		secondTimeView.setVisibility(View.VISIBLE);
		secondTimeView.setOnClickListener(new RequestDetailClickListener(this));


		// The evaluate button is hidden when type is 4 and shown for any other value.
		if (type == 4){
			evaluateView.setVisibility(View.GONE);
		}else {
			evaluateView.setVisibility(View.VISIBLE);
		}
		evaluateView.setOnClickListener(new EvaluateNavClickListener(this));
	}

	/**
     * 快速咨询详情
     */
	 void requestDetail() {
		ConsultationDetailListener consultationDetailListener = new ConsultationDetailListener(this);
		Map<String, String> requestBody = new HashMap<>();
		requestBody.put("ActionName", "GetRapidlyConsultationDetail");
		// The id is sent as a decimal string, so rapidlyId 57 becomes "57".
		requestBody.put("ID", rapidlyId + "");
		VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do","DOC_GetRapidlyConsultationDetail", null,requestBody, consultationDetailListener, consultationDetailListener);
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

		// Request code 9 is the one EvaluateNavClickListener uses. Only result code 103 hides the
		// evaluate button; any other result leaves it as it is.
		if (requestCode == 9 && resultCode == 103) {
			evaluateView.setVisibility(View.GONE);
		}
    }
}
