/*
 * Shares the current answer through the ShareSDK platform that matches the tapped menu item's
 * ItemText, then dismisses the share menu. Each branch builds ShareParams from the consultation
 * content, activity.imageUrl and activity.shareUrl. It sets the activity as the platform's action
 * listener, so share results come back to the activity.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zenvira.family.ui.main.ShareDialog;

import java.util.HashMap;

class ShareItemClickListener implements AdapterView.OnItemClickListener
{
	final UnReplyActivity activity;
	final ShareDialog menu;
	
	ShareItemClickListener(UnReplyActivity activity,ShareDialog menu)
	{
		this.activity=activity;
		this.menu=menu;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Items are HashMaps whose ItemText value selects the branch. The five labels differ, so
		// at most one branch runs. A label matching none of them shares nothing and only closes
		// the menu.
		HashMap<String, Object> itemObj=(HashMap<String, Object>)parent.getItemAtPosition(position);
		if(itemObj.get("ItemText").equals("QQ"))
		{
			Platform.ShareParams sp=new Platform.ShareParams();
			sp.setTitle(activity.answerInfo.getConsultationContent()+"问题");
			sp.setImageUrl(activity.imageUrl);
			Log.e("photoUrl",activity.imageUrl);
			sp.setTitleUrl(activity.shareUrl); // 标题的超链接
			sp.setText("免费测评、查看报告、权威专家、语音解答");
		
			Platform qq=ShareSDK.getPlatform(QQ.NAME);
			qq.setPlatformActionListener(activity); // 设置分享事件回调
			// 执行图文分享
			qq.share(sp);
			
		}
		// The QZone branch sends the same title, text, image and link as QQ, and adds a site label
		// with shareBaseUrl as the site link.
		if(itemObj.get("ItemText").equals("QQ空间"))
		{
			
			 Platform.ShareParams sp = new Platform.ShareParams();
		     sp.setImageUrl(activity.imageUrl);
			 sp.setTitle(activity.answerInfo.getConsultationContent()+"问题");
		     sp.setTitleUrl(activity.shareUrl);
		     sp.setText("免费测评、查看报告、权威专家、语音解答");
		     sp.setSite("下载地址");
		     sp.setSiteUrl(activity.shareBaseUrl);

				Platform qzone=ShareSDK.getPlatform(QZone.NAME);
				qzone.setPlatformActionListener(activity); // 设置分享事件回调
				// 执行图文分享
				qzone.share(sp);
		}
		if(itemObj.get("ItemText").equals("新浪微博"))
		{
			Platform.ShareParams sp=new Platform.ShareParams();
			// No title or link field is set for Weibo, so the share URL is appended to the text
			// itself.
			sp.setText(activity.answerInfo.getConsultationContent()+"问题"+activity.shareUrl);
			sp.setImageUrl(activity.imageUrl);
			Platform weibo=ShareSDK.getPlatform(SinaWeibo.NAME);
			weibo.setPlatformActionListener(activity); // 设置分享事件回调
			// 执行图文分享
			weibo.share(sp);
		}
		if(itemObj.get("ItemText").equals("微信好友"))
		{
			Platform.ShareParams sp=new Platform.ShareParams();
			
			sp.setText("免费测评、查看报告、权威专家、语音解答");
			sp.setTitle(activity.answerInfo.getConsultationContent()+"问题");
			sp.setImageUrl(activity.imageUrl);
			sp.setUrl(activity.shareUrl);
			// Both WeChat branches pass the same text, title, image, URL and share type 4; they
			// differ only in the platform they target.
			sp.setShareType(4);
			Platform wchat = ShareSDK.getPlatform(Wechat.NAME);
			wchat.setPlatformActionListener(activity); // 设置分享事件回调
			// 执行图文分享
			wchat.share(sp);
		}
		if(itemObj.get("ItemText").equals("微信朋友圈"))
		{
			Platform.ShareParams sp = new Platform.ShareParams();
			sp.setText("免费测评、查看报告、权威专家、语音解答");
			sp.setTitle(activity.answerInfo.getConsultationContent()+"问题");
			sp.setUrl(activity.shareUrl);
			sp.setImageUrl(activity.imageUrl);
			sp.setShareType(4);
			Platform  circle = ShareSDK.getPlatform(WechatMoments.NAME);
			circle.setPlatformActionListener(activity); // 设置分享事件回调
			// 执行图文分享
			circle.share(sp);
		}
		menu.dismiss();
	}
}
