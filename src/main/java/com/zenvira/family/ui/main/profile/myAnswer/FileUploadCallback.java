/*
 * Handles a ProgressFileUploader upload of the recorded voice file. On success it deletes the
 * local file and hides the upload box. It then hands the returned ServiceFilePath to setTraceVoice
 * when the answer type is 1, or to updateConsultation otherwise. On failure it shows a toast,
 * hides the progress views and uploads the same file again with a new FileUploadProgressListener.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvira.family.util.net.ProgressFileUploader;

import java.util.TreeMap;

class FileUploadCallback implements ProgressFileUploader.ProgressUploadCallback {
	
	final UnReplyActivity activity;
	
	FileUploadCallback(UnReplyActivity activity)
	{
		super();
		
		this.activity=activity;
	}

	@Override
	public void onSuccess(String filePath, String serverResult) {

		// 删除音频文件
		activity.deleteFile(activity.voiceFilePath);
		activity.uploadProgressLayout.setVisibility(View.GONE);
		Log.e("filePath: ", filePath);
		Log.e("serverResult: ", serverResult);
		
		JsonParser parser=new JsonParser();
		JsonObject object=parser.parse(serverResult).getAsJsonObject();
		// Data is turned back into JSON text and parsed again, so it must be an object holding a
		// string ServiceFilePath.
		String url=object.get("Data").toString();
		url=new JsonParser().parse(url).getAsJsonObject().get("ServiceFilePath").getAsString();
		Log.e("url: ", url);
		if(url!=null&&url.length()>0)
		{
			if(activity.answerInfo.getType()==1)
			{
				activity.setTraceVoice(url);
			}
			else
			{
				activity.updateConsultation(url);
			}
		}
	}

	@Override
	public void onFailure(String filePath, String error) {
		Log.e("error: ", error);
		activity.showToast("上传失败，网络不可用，请检查网络设置");
		activity.uploadProgressLayout.setVisibility(View.GONE);
		activity.progressBar.setVisibility(View.GONE);
		
		TreeMap<String, String> map=new TreeMap<String, String>();
		// 语音时长
		activity.fileSize=UnReplyActivity.getFileSize(activity.voiceFilePath);
				
		// 文件服务器参数
		map.put("fileType", "voice");
		// The bar's maximum is reset from the file size re-read just above, before the new upload
		// reports progress.
		activity.progressBar.setMax((int)activity.fileSize);
		FileUploadProgressListener listener=new FileUploadProgressListener(this);
		activity.fileUploader.upload(activity.voiceFilePath, map,listener);
	}
}
