/*
 * Turns a tap in the share dialog into a ShareSDK share. The clicked item's ItemText label picks
 * the platform, and a ShareParams is filled from the activity's doctor name, question, doctor
 * image and share URLs. The activity is set as that platform's action listener, and the share is
 * started. The dialog is dismissed after any tap, even one whose label matches no platform.
 */
package com.zenvira.family.ui.medical.service;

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

    private final HotTipXqActivity activity;
    private final ShareDialog dialog;

    ShareItemClickListener(HotTipXqActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        @SuppressWarnings("unchecked")
        HashMap<String, Object> item = (HashMap<String, Object>) parent.getItemAtPosition(position);
        Platform.ShareParams sp;
        // These are separate ifs rather than else-ifs, but all five labels differ and equals is
        // exact, so at most one branch runs per tap.
        if (item.get("ItemText").equals("QQ")) {
            sp = new Platform.ShareParams();
            // The title is built from the doctor name, then 回答了, then the question text, then 问题,
            // read from the views as they are currently shown.
            sp.setTitle(activity.doctorNameView.getText().toString() + "回答了" + activity.questionView.getText().toString() + "问题");
            sp.setImageUrl(activity.doctorImageUrl);
            sp.setTitleUrl(activity.shareUrl);
            sp.setText("免费测评、查看报告、权威专家、语音解答");
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(activity);
            qq.share(sp);
        }
        if (item.get("ItemText").equals("QQ空间")) {
            sp = new Platform.ShareParams();
            String shareContent = activity.consultationContent;
            sp.setTitle(activity.doctorNameView.getText().toString() + "回答了" + activity.questionView.getText().toString() + "问题");
            sp.setImageUrl(activity.doctorImageUrl);
            sp.setTitleUrl(activity.shareUrl);
            sp.setText("免费测评、查看报告、权威专家、语音解答");
            // Unlike QQ, QZone also gets a site label and the base share URL as the site link.
            sp.setSite("下载地址");
            sp.setSiteUrl(activity.shareBaseUrl);
            Platform qzone = ShareSDK.getPlatform(QZone.NAME);
            qzone.setPlatformActionListener(activity);
            qzone.share(sp);
        }
        if (item.get("ItemText").equals("新浪微博")) {
            sp = new Platform.ShareParams();
            sp.setTitleUrl(activity.shareUrl);
            // Weibo gets no separate text here; the share URL is appended to the title, so the
            // link travels in the title text itself.
            sp.setTitle(activity.doctorNameView.getText().toString() + "回答了" + activity.questionView.getText().toString() + "问题" + activity.shareUrl);
            sp.setImageUrl(activity.doctorImageUrl);
            Log.d("URL1", activity.shareUrl);
            Log.d("uri", activity.doctorImageUrl);
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(activity);
            weibo.share(sp);
        }
        if (item.get("ItemText").equals("微信好友")) {
            sp = new Platform.ShareParams();
            sp.setText("免费测评、查看报告、权威专家、语音解答");
            sp.setTitle(activity.doctorNameView.getText().toString() + "回答了" + activity.questionView.getText().toString() + "问题");
            sp.setImageUrl(activity.doctorImageUrl);
            sp.setUrl(activity.shareUrl);
            sp.setTitleUrl(activity.shareBaseUrl);
            // SHARE_WEBPAGE makes WeChat send a link card built from the title, text, image and
            // url.
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(activity);
            wechat.share(sp);
        }
        if (item.get("ItemText").equals("微信朋友圈")) {
            sp = new Platform.ShareParams();
            sp.setText("免费测评、查看报告、权威专家、语音解答");
            sp.setTitle(activity.doctorNameView.getText().toString() + "回答了" + activity.questionView.getText().toString() + "问题");
            sp.setImageUrl(activity.doctorImageUrl);
            sp.setUrl(activity.shareUrl);
            // Moments uses the same webpage share as WeChat friends, but without a title URL.
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            wechatMoments.setPlatformActionListener(activity);
            wechatMoments.share(sp);
        }
        // Runs for every tap, matched or not; share outcomes come back to the activity as the
        // platform's action listener.
        dialog.dismiss();
    }
}
