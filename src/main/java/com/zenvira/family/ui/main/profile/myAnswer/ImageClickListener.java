/*
 * Opens ImagePagerActivity when an item is tapped in MyAnswerDetilsActivity. It passes the
 * activity's imageUrls and the tapped position as the starting index.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

class ImageClickListener implements AdapterView.OnItemClickListener
{
	final MyAnswerDetilsActivity activity;

	ImageClickListener(MyAnswerDetilsActivity activity) 
	{
		super();
		
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent=new Intent(activity,ImagePagerActivity.class);

		
		// 图片数据可由应用提供

		intent.putExtra("image_urls", activity.imageUrls);
		// The index is the adapter position, so it matches imageUrls only while both hold the same
		// items in the same order.
		intent.putExtra("image_index", position);
		
		// 启动图片浏览器
		activity.startActivity(intent);
	}
	
}
