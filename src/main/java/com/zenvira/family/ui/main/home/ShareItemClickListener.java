package com.zenvira.family.ui.main.home;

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

/**
 * Handles a tap in the share dialog: builds share parameters for the chosen platform from the
 * activity's consultation and URLs, starts the share, then always closes the dialog.
 */
class ShareItemClickListener implements AdapterView.OnItemClickListener {
	final UnReplyTextActivity activity;
	final ShareDialog shareDialog;
	ShareItemClickListener(UnReplyTextActivity paramUnReplyTextActivity, ShareDialog paramShareDialog) {
		this.activity = paramUnReplyTextActivity;
		this.shareDialog = paramShareDialog;
	}
	@Override
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
		// Each grid item is a HashMap that must carry an "ItemText" label. The labels below must
		// match the adapter's exactly; an unmatched label shares nothing.
		HashMap localHashMap = (HashMap)paramAdapterView.getItemAtPosition(paramInt);
		Platform localPlatform2;
		// QQ links through setTitleUrl rather than setUrl. The activity receives the share result
		// as the PlatformActionListener.
		if (localHashMap.get("ItemText").equals("QQ")) {
			Platform.ShareParams localSharePara = new Platform.ShareParams();
			localSharePara.setTitle(this.activity.answerInfo.getConsultationContent() + "问题");
			localSharePara.setImageUrl(this.activity.imageUrl);
			Log.e("photoUrl",this.activity.imageUrl);
			localSharePara.setTitleUrl(this.activity.questionDetailUrl);
			localSharePara.setText("免费测评、查看报告、权威专家、语音解答");
			Platform sinaPlatform = ShareSDK.getPlatform(QQ.NAME);
			sinaPlatform.setPlatformActionListener(this.activity);
			sinaPlatform.share(localSharePara);
		}
		// QZone takes the same fields as QQ plus a site name and site URL.
		if (localHashMap.get("ItemText").equals("QQ空间")) {

			Platform.ShareParams localSharePara = new Platform.ShareParams();
			localSharePara.setImageUrl(this.activity.imageUrl);
			localSharePara.setTitle(this.activity.answerInfo.getConsultationContent() + "问题");
			localSharePara.setTitleUrl(this.activity.questionDetailUrl);
			localSharePara.setText("免费测评、查看报告、权威专家、语音解答");
			localSharePara.setSite("下载地址");
			localSharePara.setSiteUrl(this.activity.shareIndexUrl);
			Platform sinaPlatform = ShareSDK.getPlatform(QZone.NAME);
			sinaPlatform.setPlatformActionListener(this.activity);
			sinaPlatform.share(localSharePara);
		}
		// Weibo gets no separate title or link field here, so the share URL is appended to the
		// text itself.
		if (localHashMap.get("ItemText").equals("新浪微博")) {
			Platform.ShareParams localSharePara = new Platform.ShareParams();
			localSharePara.setText(this.activity.answerInfo.getConsultationContent()
					+ "问题"
					+ this.activity.questionDetailUrl);
			localSharePara.setImageUrl(this.activity.imageUrl);
			Platform sinaPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
			sinaPlatform.setPlatformActionListener(this.activity);
			sinaPlatform.share(localSharePara);
		}
		// WeChat needs SHARE_WEBPAGE together with setUrl to post a link card instead of plain
		// text.
		if (localHashMap.get("ItemText").equals("微信好友")) {  //微信好友
			Platform.ShareParams localSharePara = new Platform.ShareParams();
			localSharePara.setText("免费测评、查看报告、权威专家、语音解答");
			localSharePara.setTitle(this.activity.answerInfo.getConsultationContent() + "问题");
			localSharePara.setImageUrl(this.activity.imageUrl);
			localSharePara.setUrl(this.activity.questionDetailUrl);
			localSharePara.setShareType(Platform.SHARE_WEBPAGE);
			localPlatform2 = ShareSDK.getPlatform(Wechat.NAME);
			localPlatform2.setPlatformActionListener(this.activity);
			localPlatform2.share(localSharePara);
		}
		if (localHashMap.get("ItemText").equals("微信朋友圈")) {  //微信朋友圈
			Platform.ShareParams localSharePara = new Platform.ShareParams();
			localSharePara.setText("免费测评、查看报告、权威专家、语音解答");
			localSharePara.setTitle(this.activity.answerInfo.getConsultationContent() + "问题");
			localSharePara.setUrl(this.activity.questionDetailUrl);
			localSharePara.setImageUrl(this.activity.imageUrl);
			localSharePara.setShareType(Platform.SHARE_WEBPAGE);
			localPlatform2 = ShareSDK.getPlatform(WechatMoments.NAME);
			localPlatform2.setPlatformActionListener(this.activity);
			localPlatform2.share(localSharePara);
		}
		// Runs after every tap, whether or not a label matched.
		this.shareDialog.dismiss();
	}
}
