/*
 * Handles a FileUploader upload of the recorded voice. On success it takes a path out of the Data
 * string, deletes the local voice file and passes the path to setTraceVoice for answer type 1, or
 * to updateConsultation otherwise. Any failure hides the upload views and shows a network toast.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.util.Log;
import android.view.View;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class UploadCallback implements FileUploader.UploadCallback
{
	final UnReplyActivity activity;
	
	UploadCallback(UnReplyActivity activity)
	{
		super();
		
		this.activity=activity;
	}
	
	@Override
	public void onSuccess(String filePath,String serverResult)
	{
		activity.uploadProgressLayout.setVisibility(View.GONE);
		Log.e("filePath: ", filePath);
		Log.e("serverResult: ", serverResult);

		GsonUtil gson=GsonUtil.getInstance();
		
		// 解析其中的JSON数据
		Type type=new UploadResultType(this).getType();
		
		// A body that does not parse, or lacks the expected layout, is handled as a failure.
		ResponseEntity<String> data=(ResponseEntity<String>)gson.fromJsonType(type, serverResult);
		
		String url=data==null?null:data.getData();
		int start=url==null?-1:url.indexOf("/");
		int end=url==null?-1:url.indexOf(",");
		// A Data string with no comma also fails here, since end is -1 and less than any start.
		// The local file is deleted only after this check passes.
		if(start<0||end<start)
		{
			onFailure(filePath,serverResult);
			return;
		}
		
		// 删除音频文件
		activity.deleteFile(activity.voiceFilePath);
		
		// Keeps text from the first "/" up to the first ",". Example: "x/a/b.amr,12" gives
		// "/a/b.amr".
		url=url.substring(start,end);
		Log.e("11111111111", data.getData());
		Log.e("222222222", url);
			if(activity.answerInfo.getType()==1)
			{
				activity.setTraceVoice(url);
			}
			else
			{
				activity.updateConsultation(url);
			}
	}

	@Override
	public void onFailure(String filePath,String serverResult)
	{
		activity.uploadProgressLayout.setVisibility(View.GONE);
		activity.progressBar.setVisibility(View.GONE);
		activity.showToast("上传失败，网络不可用，请检查网络设置");
	}
}
