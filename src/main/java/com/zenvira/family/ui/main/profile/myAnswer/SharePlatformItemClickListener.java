/*
 * Handles a tap in the share dialog's platform grid. The tapped item is a HashMap whose "ItemText"
 * label selects QQ, Qzone, Sina Weibo, WeChat friends or WeChat Moments. Each branch builds fresh
 * ShareSDK parameters from the activity's question, listen and answer data and its consultation
 * link, sets the activity as the platform action listener so it receives the share result, and
 * calls share. The dialog is dismissed after every tap, including one whose label matches no
 * branch.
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

class SharePlatformItemClickListener implements AdapterView.OnItemClickListener {
    final MyAnswerDetilsActivity activity;

    final ShareDialog shareDialog;

    SharePlatformItemClickListener(MyAnswerDetilsActivity activity, ShareDialog shareDialog) {
        this.activity = activity;
        this.shareDialog = shareDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Each comparison below calls equals on the "ItemText" value, so every grid item must
        // carry that key; a missing key would throw a NullPointerException.
        HashMap item = (HashMap) parent.getItemAtPosition(position);

        // Consultations are checked in the order question, listen, answer. When several are non-null, the last one
        // wins for image and title.
        if (item.get("ItemText").equals("QQ")) {

            // The title is the doctor name, then "医生回答了", then the consultation content, then
            // "的问题". For example, doctor name D and content C give "D医生回答了C的问题".
            Platform.ShareParams shareParams = new Platform.ShareParams();
            if (activity.questionInfo != null) {
                shareParams.setImageUrl(activity.questionImageUrl);
                shareParams.setTitle(activity.questionInfo.getDoctorName() + "医生回答了" + activity.questionInfo.getConsultationContent() + "的问题");
            }
            if (activity.listenInfo != null) {
                shareParams.setImageUrl(activity.listenImageUrl);
                shareParams.setTitle(activity.listenInfo.getDoctorName() + "医生回答了" + activity.listenInfo.getConsultationContent() + "的问题");
            }
            if (activity.answerInfo != null) {
                shareParams.setImageUrl(activity.answerImageUrl);
                shareParams.setTitle(activity.answerInfo.getDoctorName() + "医生回答了" + activity.answerInfo.getConsultationContent() + "的问题");
            }
            shareParams.setTitleUrl(activity.consultationUrl); // 标题的超链接
            shareParams.setText("免费测评、查看报告、权威专家、语音解答");   // text是分享与信息的内容
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(activity);
            qq.share(shareParams);
        }
        if (item.get("ItemText").equals("QQ空间")) {
            // Unlike QQ, Qzone also gets a site label, the activity's shareBaseUrl as the site
            // link, and the webpage share type. Its title link is set only inside the branches, so
            // if all three infos are null it is never set.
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
        if (item.get("ItemText").equals("新浪微博")) {
            // Weibo gets no title; the consultation link is appended straight to the text with no
            // separator, giving "D医生回答了C的问题" followed by the URL.
            Platform.ShareParams shareParams = new Platform.ShareParams();
            if (activity.questionInfo != null) {
                shareParams.setImageUrl(activity.questionImageUrl);
                shareParams.setText(activity.questionInfo.getDoctorName() + "医生回答了" + activity.questionInfo.getConsultationContent() + "的问题" + activity.consultationUrl);
            }
            if (activity.listenInfo != null) {
                shareParams.setImageUrl(activity.listenImageUrl);
                shareParams.setText(activity.listenInfo.getDoctorName() + "医生回答了" + activity.listenInfo.getConsultationContent() + "的问题" + activity.consultationUrl);
            }
            if (activity.answerInfo != null) {
                shareParams.setImageUrl(activity.answerImageUrl);
                shareParams.setText(activity.answerInfo.getDoctorName() + "医生回答了" + activity.answerInfo.getConsultationContent() + "的问题" + activity.consultationUrl);
            }
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(activity);
            weibo.share(shareParams);
        }
        if (item.get("ItemText").equals("微信好友")) {

            // WeChat friends uses setUrl rather than setTitleUrl, and the fixed text is set before
            // the branches, so it is present whichever info is non-null.
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setText("免费测评、查看报告、权威专家、语音解答");
            if (activity.questionInfo != null) {
                shareParams.setImageUrl(activity.questionImageUrl);
                shareParams.setTitle(activity.questionInfo.getDoctorName() + "医生回答了" + activity.questionInfo.getConsultationContent() + "的问题");
                shareParams.setUrl(activity.consultationUrl);
            }
            if (activity.listenInfo != null) {
                shareParams.setImageUrl(activity.listenImageUrl);
                shareParams.setTitle(activity.listenInfo.getDoctorName() + "医生回答了" + activity.listenInfo.getConsultationContent() + "的问题");
                shareParams.setUrl(activity.consultationUrl);
            }
            if (activity.answerInfo != null) {
                shareParams.setImageUrl(activity.answerImageUrl);
                shareParams.setTitle(activity.answerInfo.getDoctorName() + "医生回答了" + activity.answerInfo.getConsultationContent() + "的问题");
                shareParams.setUrl(activity.consultationUrl);
            }
            // Sets the link again after the branches, so it is present even when all three infos
            // are null.
            shareParams.setUrl(activity.consultationUrl);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(activity);
            wechat.share(shareParams);
        }
        if (item.get("ItemText").equals("微信朋友圈")) {
            // Moments takes the same fixed text, title and webpage type as WeChat friends, with
            // the link set once after the branches.
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setText("免费测评、查看报告、权威专家、语音解答");
            if (activity.questionInfo != null) {
                shareParams.setImageUrl(activity.questionImageUrl);
                shareParams.setTitle(activity.questionInfo.getDoctorName() + "医生回答了" + activity.questionInfo.getConsultationContent() + "的问题");
            }
            if (activity.listenInfo != null) {
                shareParams.setImageUrl(activity.listenImageUrl);
                shareParams.setTitle(activity.listenInfo.getDoctorName() + "医生回答了" + activity.listenInfo.getConsultationContent() + "的问题");
            }
            if (activity.answerInfo != null) {
                shareParams.setImageUrl(activity.answerImageUrl);
                shareParams.setTitle(activity.answerInfo.getDoctorName() + "医生回答了" + activity.answerInfo.getConsultationContent() + "的问题");
            }
            shareParams.setUrl(activity.consultationUrl);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);
            moments.setPlatformActionListener(activity);
            moments.share(shareParams);
        }
        // Runs right after share has been called, so the dialog closes without waiting for the
        // platform's result callback on the activity.
        shareDialog.dismiss();
    }
}
