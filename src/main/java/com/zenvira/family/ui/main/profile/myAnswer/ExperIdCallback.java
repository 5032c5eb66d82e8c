/*
 * Parses the reply as a ResponseEntity list of exper records through ExperIdListType and reads
 * only index 0 of that list. No other record and no error callback touches the activity.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.myAnswer.exper;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores the first expert ID from the response in activity.docId. All error callbacks leave it
 * unchanged.
 */
class ExperIdCallback extends StatusResponseHandler
{
	final UnReplyActivity activity;
	
	ExperIdCallback(UnReplyActivity activity)
	{
		super();
		
		this.activity=activity;
	}
	
	@Override
	public void onOperation(String result) 
	{
		GsonUtil gson=GsonUtil.getInstance();
		Type type=new ExperIdListType(this).getType();
		
		// A null parse result skips the update, and so does an empty list. Example: a list of
		// three records sets docId from the first one, and the other two are ignored.
		ResponseEntity<List<exper>> data=(ResponseEntity<List<exper>>)gson.fromJsonType(type, result);
		
		if (data!=null && data.getData().size() > 0)
		{
			activity.docId = data.getData().get(0).getExperID();
		}
	}

	@Override
	public void onRequestError(String result) {
		
	}

	@Override
	public void onServerError(String result) {
		
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		
	}
	
}
