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

/**
 * Maps a share-dialog item, by its ItemText label, to a ShareSDK platform. The activity receives
 * the platform callbacks.
 */
class SharePlatformItemClickListener implements AdapterView.OnItemClickListener {
    final MyAnswerDetilsActivity activity;

    final ShareDialog shareDialog;

    SharePlatformItemClickListener(MyAnswerDetilsActivity activity, ShareDialog shareDialog) {
        this.activity = activity;
        this.shareDialog = shareDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Each item must carry an ItemText entry: a missing one throws on equals. A label matching
        // none of the strings below starts no share, but the dialog still closes.
        HashMap item = (HashMap) parent.getItemAtPosition(position);

        // Consultations are checked in the order question, listen, answer. When several are non-null, the last one
        // wins for image and title.
        if (item.get("ItemText").equals("QQ")) {

            Platform.ShareParams sharePara1ms = new Platform.ShareParams();
            if (activity.questionInfo != null) {
                sharePara1ms.setImageUrl(activity.questionImageUrl);
                sharePara1ms.setTitle(activity.questionInfo.getDoctorName() + "医生回答了" + activity.questionInfo.getConsultationContent() + "的问题");
            }
            if (activity.listenInfo != null) {
                sharePara1ms.setImageUrl(activity.listenImageUrl);
                sharePara1ms.setTitle(activity.listenInfo.getDoctorName() + "医生回答了" + activity.listenInfo.getConsultationContent() + "的问题");
            }
            if (activity.answerInfo != null) {
                sharePara1ms.setImageUrl(activity.answerImageUrl);
                sharePara1ms.setTitle(activity.answerInfo.getDoctorName() + "医生回答了" + activity.answerInfo.getConsultationContent() + "的问题");
            }
            // QQ gets the title link and the fixed slogan text even when every consultation is
            // null.
            sharePara1ms.setTitleUrl(activity.consultationUrl); // 标题的超链接
            sharePara1ms.setText("免费测评、查看报告、权威专家、语音解答");   // text是分享与信息的内容
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(activity);
            qq.share(sharePara1ms);
        }
        // QZone also takes a site name and site URL. Its title link is set only when some
        // consultation is non-null.
        if (item.get("ItemText").equals("QQ空间")) {
            Platform.ShareParams sp = new Platform.ShareParams();
            if (activity.questionInfo != null) {
                sp.setImageUrl(activity.questionImageUrl);
                sp.setTitle(activity.questionInfo.getDoctorName() + "医生回答了" + activity.questionInfo.getConsultationContent() + "的问题");
                sp.setTitleUrl(activity.consultationUrl); // 标题的超链接
            }
            if (activity.listenInfo != null) {
                sp.setImageUrl(activity.listenImageUrl);
                sp.setTitle(activity.listenInfo.getDoctorName() + "医生回答了" + activity.listenInfo.getConsultationContent() + "的问题");
                sp.setTitleUrl(activity.consultationUrl); // 标题的超链接
            }
            if (activity.answerInfo != null) {
                sp.setImageUrl(activity.answerImageUrl);
                sp.setTitle(activity.answerInfo.getDoctorName() + "医生回答了" + activity.answerInfo.getConsultationContent() + "的问题");
                sp.setTitleUrl(activity.consultationUrl); // 标题的超链接
            }
            Log.e("URL1", activity.consultationUrl + "");
            sp.setText("免费测评、查看报告、权威专家、语音解答");
            sp.setSite("下载地址");
            sp.setSiteUrl(activity.shareBaseUrl);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform qzone = ShareSDK.getPlatform(QZone.NAME);
            qzone.setPlatformActionListener(activity);
            qzone.share(sp);
        }
        // Weibo uses no title or link field here, so the share URL is appended to the text. If
        // every consultation is null, no text is set.
        if (item.get("ItemText").equals("新浪微博")) {
            Platform.ShareParams sharePara3ms = new Platform.ShareParams();
            if (activity.questionInfo != null) {
                sharePara3ms.setImageUrl(activity.questionImageUrl);
                sharePara3ms.setText(activity.questionInfo.getDoctorName() + "医生回答了" + activity.questionInfo.getConsultationContent() + "的问题" + activity.consultationUrl);
            }
            if (activity.listenInfo != null) {
                sharePara3ms.setImageUrl(activity.listenImageUrl);
                sharePara3ms.setText(activity.listenInfo.getDoctorName() + "医生回答了" + activity.listenInfo.getConsultationContent() + "的问题" + activity.consultationUrl);
            }
            if (activity.answerInfo != null) {
                sharePara3ms.setImageUrl(activity.answerImageUrl);
                sharePara3ms.setText(activity.answerInfo.getDoctorName() + "医生回答了" + activity.answerInfo.getConsultationContent() + "的问题" + activity.consultationUrl);
            }
            sharePara3ms.setShareType(Platform.SHARE_WEBPAGE);
            Platform qzone3 = ShareSDK.getPlatform(SinaWeibo.NAME);
            qzone3.setPlatformActionListener(activity);
            qzone3.share(sharePara3ms);
        }
        if (item.get("ItemText").equals("微信好友")) {

            Platform.ShareParams sharePara1ms = new Platform.ShareParams();
            sharePara1ms.setText("免费测评、查看报告、权威专家、语音解答");
            if (activity.questionInfo != null) {
                sharePara1ms.setImageUrl(activity.questionImageUrl);
                sharePara1ms.setTitle(activity.questionInfo.getDoctorName() + "医生回答了" + activity.questionInfo.getConsultationContent() + "的问题");
                sharePara1ms.setUrl(activity.consultationUrl);
            }
            if (activity.listenInfo != null) {
                sharePara1ms.setImageUrl(activity.listenImageUrl);
                sharePara1ms.setTitle(activity.listenInfo.getDoctorName() + "医生回答了" + activity.listenInfo.getConsultationContent() + "的问题");
                sharePara1ms.setUrl(activity.consultationUrl);
            }
            if (activity.answerInfo != null) {
                sharePara1ms.setImageUrl(activity.answerImageUrl);
                sharePara1ms.setTitle(activity.answerInfo.getDoctorName() + "医生回答了" + activity.answerInfo.getConsultationContent() + "的问题");
                sharePara1ms.setUrl(activity.consultationUrl);
            }
            sharePara1ms.setUrl(activity.consultationUrl);
            sharePara1ms.setShareType(Platform.SHARE_WEBPAGE);
            Platform qq = ShareSDK.getPlatform(Wechat.NAME);
            qq.setPlatformActionListener(activity);
            qq.share(sharePara1ms);
        }
        if (item.get("ItemText").equals("微信朋友圈")) {
            Platform.ShareParams sharePara1ms = new Platform.ShareParams();
            sharePara1ms.setText("免费测评、查看报告、权威专家、语音解答");
            if (activity.questionInfo != null) {
                sharePara1ms.setImageUrl(activity.questionImageUrl);
                sharePara1ms.setTitle(activity.questionInfo.getDoctorName() + "医生回答了" + activity.questionInfo.getConsultationContent() + "的问题");
            }
            if (activity.listenInfo != null) {
                sharePara1ms.setImageUrl(activity.listenImageUrl);
                sharePara1ms.setTitle(activity.listenInfo.getDoctorName() + "医生回答了" + activity.listenInfo.getConsultationContent() + "的问题");
            }
            if (activity.answerInfo != null) {
                sharePara1ms.setImageUrl(activity.answerImageUrl);
                sharePara1ms.setTitle(activity.answerInfo.getDoctorName() + "医生回答了" + activity.answerInfo.getConsultationContent() + "的问题");
            }
            sharePara1ms.setUrl(activity.consultationUrl);
            sharePara1ms.setShareType(Platform.SHARE_WEBPAGE);
            Platform qq = ShareSDK.getPlatform(WechatMoments.NAME);
            qq.setPlatformActionListener(activity);
            qq.share(sharePara1ms);
        }
        // Runs after any choice, including unmatched labels.
        shareDialog.dismiss();
    }
}
