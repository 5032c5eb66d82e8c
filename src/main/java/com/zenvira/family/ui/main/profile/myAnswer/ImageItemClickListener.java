/*
 * Opens ImagePagerActivity when an item is tapped in UnReplyActivity. It passes that activity's
 * imageUrls and the tapped position as the index to show first.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

class ImageItemClickListener implements AdapterView.OnItemClickListener
{
	final UnReplyActivity activity;
	
	ImageItemClickListener(UnReplyActivity activity)
	{
		super();
		
		this.activity=activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent=new Intent(activity,ImagePagerActivity.class);

		
		// 图片数据可由应用提供

		intent.putExtra("image_urls", activity.imageUrls);
		// The adapter position is used unchanged, so it points at the right URL only if the
		// adapter and imageUrls share one order.
		intent.putExtra("image_index", position);
		
		// 启动图片浏览器
		activity.startActivity(intent);
	}
}
