/*
 * Shares the current answer to the social platform picked in the share dialog, then closes the
 * dialog. The clicked item is a HashMap whose "ItemText" value is compared with five platform
 * labels. A match builds Platform.ShareParams from the activity's answerInfo, imageUrl and
 * questionDetailUrl, plus shareIndexUrl for QQ Zone. The params are sent through ShareSDK with the
 * activity as PlatformActionListener. An unmatched label shares nothing, but the dialog is still
 * dismissed.
 */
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

class ShareItemClickListener implements AdapterView.OnItemClickListener {
	final UnReplyTextActivity activity;
	final ShareDialog shareDialog;
	ShareItemClickListener(UnReplyTextActivity activity, ShareDialog shareDialog) {
		this.activity = activity;
		this.shareDialog = shareDialog;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HashMap item = (HashMap)parent.getItemAtPosition(position);
		Platform platform;
		// The branches are separate ifs rather than else-ifs, but the five labels are distinct, so
		// at most one branch runs per click.
		if (item.get("ItemText").equals("QQ")) {
			Platform.ShareParams qqParams = new Platform.ShareParams();
			// The title is the consultation content followed by a fixed suffix, and the same title
			// pattern is reused by the QZone and WeChat branches.
			qqParams.setTitle(this.activity.answerInfo.getConsultationContent() + "问题");
			qqParams.setImageUrl(this.activity.imageUrl);
			Log.e("photoUrl",this.activity.imageUrl);
			qqParams.setTitleUrl(this.activity.questionDetailUrl);
			qqParams.setText("免费测评、查看报告、权威专家、语音解答");
			Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
			// Share outcomes are reported to the activity, which is the PlatformActionListener,
			// not to this click listener.
			qqPlatform.setPlatformActionListener(this.activity);
			qqPlatform.share(qqParams);
		}
		// QZone also takes a site name and siteUrl; siteUrl points at shareIndexUrl rather than
		// the question page.
		if (item.get("ItemText").equals("QQ空间")) {

			Platform.ShareParams qzoneParams = new Platform.ShareParams();
			qzoneParams.setImageUrl(this.activity.imageUrl);
			qzoneParams.setTitle(this.activity.answerInfo.getConsultationContent() + "问题");
			qzoneParams.setTitleUrl(this.activity.questionDetailUrl);
			qzoneParams.setText("免费测评、查看报告、权威专家、语音解答");
			qzoneParams.setSite("下载地址");
			qzoneParams.setSiteUrl(this.activity.shareIndexUrl);
			Platform qzonePlatform = ShareSDK.getPlatform(QZone.NAME);
			qzonePlatform.setPlatformActionListener(this.activity);
			qzonePlatform.share(qzoneParams);
		}
		// Weibo gets no separate title or URL field, so the content, suffix and question link are
		// joined into the text itself.
		if (item.get("ItemText").equals("新浪微博")) {
			Platform.ShareParams weiboParams = new Platform.ShareParams();
			weiboParams.setText(this.activity.answerInfo.getConsultationContent()
					+ "问题"
					+ this.activity.questionDetailUrl);
			weiboParams.setImageUrl(this.activity.imageUrl);
			Platform sinaPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
			sinaPlatform.setPlatformActionListener(this.activity);
			sinaPlatform.share(weiboParams);
		}
		// SHARE_WEBPAGE makes the share a web page at questionDetailUrl, shown with the title,
		// text and image set here.
		if (item.get("ItemText").equals("微信好友")) {  //微信好友
			Platform.ShareParams wechatParams = new Platform.ShareParams();
			wechatParams.setText("免费测评、查看报告、权威专家、语音解答");
			wechatParams.setTitle(this.activity.answerInfo.getConsultationContent() + "问题");
			wechatParams.setImageUrl(this.activity.imageUrl);
			wechatParams.setUrl(this.activity.questionDetailUrl);
			wechatParams.setShareType(Platform.SHARE_WEBPAGE);
			platform = ShareSDK.getPlatform(Wechat.NAME);
			platform.setPlatformActionListener(this.activity);
			platform.share(wechatParams);
		}
		// Uses the same parameters as the WeChat friend share, but sends them to the Moments
		// platform.
		if (item.get("ItemText").equals("微信朋友圈")) {  //微信朋友圈
			Platform.ShareParams momentsParams = new Platform.ShareParams();
			momentsParams.setText("免费测评、查看报告、权威专家、语音解答");
			momentsParams.setTitle(this.activity.answerInfo.getConsultationContent() + "问题");
			momentsParams.setUrl(this.activity.questionDetailUrl);
			momentsParams.setImageUrl(this.activity.imageUrl);
			momentsParams.setShareType(Platform.SHARE_WEBPAGE);
			platform = ShareSDK.getPlatform(WechatMoments.NAME);
			platform.setPlatformActionListener(this.activity);
			platform.share(momentsParams);
		}
		// Runs after whichever branch matched, and also when none did.
		this.shareDialog.dismiss();
	}
}
