/*
 * Parses the reply as a ResponseEntity list of key/value Configureinfo records through
 * ConfigListType. It scans every record for the UploadConfig key and converts that value to an
 * int.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.Configureinfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the "UploadConfig" entry into activity.configureId. All failures keep the previous
 * value.
 */
class UploadConfigCallback extends StatusResponseHandler {
	final UnReplyActivity activity;
	
	UploadConfigCallback(UnReplyActivity activity)
	{
		super();
		
		this.activity=activity;
	}
	
	@Override
	public void onOperation(String result)
	{
		GsonUtil gson=GsonUtil.getInstance();
		
		// 获取上传配置
		Type type=new ConfigListType(this).getType();
		ResponseEntity<List<Configureinfo>> data=(ResponseEntity<List<Configureinfo>>)gson.fromJsonType(type, result);
		
		if(data!=null)
		{
			List<Configureinfo> info=new ArrayList<Configureinfo>();
			info.addAll(data.getData());
			
			if(info.size()>0)
			{
				// The loop does not stop at a match, so with duplicate UploadConfig keys the last
				// one wins. For example, values "3" then "7" leave configureId at 7.
				for(int i=0;i<info.size();i++)
				{
					Log.e("key",info.get(i).getKey());
					if("UploadConfig".equals(info.get(i).getKey()))
					{
						Log.e("value",""+info.get(i).getValue());
						// A non-numeric value makes parseInt throw NumberFormatException, which
						// this method does not catch.
						activity.configureId=Integer.parseInt(info.get(i).getValue());
					}
				}
			}
		}
	}
	
	@Override
	public void onErrorResponse(VolleyError error)
	{
		
	}
	
	@Override
	public void onRequestError(String result)
	{
		
	}
	
	@Override
	public void onServerError(String result)
	{
		
	}
}
