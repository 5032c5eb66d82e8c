/*
 * Shares the evaluation result to the platform picked in the share dialog. It matches the tapped
 * item's "ItemText" label and builds ShareSDK ShareParams for QQ, QZone, Sina Weibo, WeChat
 * friends or WeChat Moments from the activity's resultName, shareUrl and photoUrl. It registers
 * the activity as that platform's action listener to receive the outcome. Titles depend on
 * isHealthy and the child's sex in babyInfo, so the submit reply and the child-profile reply must
 * both have filled those fields first. The dialog is dismissed after any tap, matched or not.
 */
package com.zenvira.family.ui.medical;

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
    private final HealthActivity activity;
    private final ShareDialog dialog;

    ShareItemClickListener(HealthActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid items are maps; only the "ItemText" value picks the platform, and an unmatched
        // label shares nothing.
        HashMap item = (HashMap) parent.getItemAtPosition(position);
        Platform.ShareParams shareParams;
        // The labels are distinct, so at most one of these separate branches runs per tap.
        if (item.get("ItemText").equals("QQ")) {
            shareParams = new Platform.ShareParams();
            // Healthy results get a medal title, with sex code 2 choosing the princess wording and
            // any other code the prince wording; unhealthy results get the result name plus an
            // evaluation-result suffix.
            if (activity.isHealthy) {
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    shareParams.setTitle(activity.resultName + "<<获得小公主勋章一枚>>");
                } else {
                    shareParams.setTitle(activity.resultName + "<<获得小王子勋章一枚>>");
                }
            } else {
                shareParams.setTitle(activity.resultName + "测评结果");
            }
            // photoUrl is set by BabyInfoResponseListener and shareUrl by SubmitResponseListener.
            shareParams.setImageUrl(activity.photoUrl);
            shareParams.setTitleUrl(activity.shareUrl);
            shareParams.setText("测评结果点击查看:" + activity.shareUrl);
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            // Passing the activity as listener routes this share's completion, error or cancel
            // callbacks to it.
            qq.setPlatformActionListener(activity);
            qq.share(shareParams);
        }
        if (item.get("ItemText").equals("QQ空间")) {
            shareParams = new Platform.ShareParams();
            if (activity.isHealthy) {
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    shareParams.setTitle(activity.resultName + "<<授予小公主勋章一枚>>");
                } else {
                    shareParams.setTitle(activity.resultName + "<<获得小王子勋章一枚>>");
                }
            } else {
                shareParams.setTitle(activity.resultName + "测评结果");
            }
            shareParams.setImageUrl(activity.photoUrl);
            shareParams.setTitleUrl(activity.shareUrl);
            shareParams.setText("测评结果点击查看:" + activity.shareUrl);
            // QZone also takes a site name and site URL; here the site URL is the same result
            // page.
            shareParams.setSite("下载地址");
            shareParams.setSiteUrl(activity.shareUrl);
            Platform qzone = ShareSDK.getPlatform(QZone.NAME);
            qzone.setPlatformActionListener(activity);
            qzone.share(shareParams);
        }
        if (item.get("ItemText").equals("新浪微博")) {
            shareParams = new Platform.ShareParams();
            // No text is set for Weibo, so for unhealthy results the share URL is appended to the
            // title to put the link in the post.
            shareParams.setTitleUrl(activity.shareUrl);
            if (activity.isHealthy) {
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    shareParams.setTitle(activity.resultName + "<<授予小公主勋章一枚>>");
                } else {
                    shareParams.setTitle(activity.resultName + "<<获得小王子勋章一枚>>");
                }
            } else {
                shareParams.setTitle(activity.resultName + "测评结果" + activity.shareUrl);
            }
            shareParams.setImageUrl(activity.photoUrl);
            Log.d("URL", activity.shareUrl);
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(activity);
            weibo.share(shareParams);
        }
        if (item.get("ItemText").equals("微信好友")) {
            shareParams = new Platform.ShareParams();
            shareParams.setText("测评结果点击查看:" + activity.shareUrl);
            if (activity.isHealthy) {
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    shareParams.setTitle(activity.resultName + "<<授予小公主勋章一枚>>");
                } else {
                    shareParams.setTitle(activity.resultName + "<<获得小王子勋章一枚>>");
                }
            } else {
                shareParams.setTitle(activity.resultName + "测评结果");
            }
            shareParams.setImageUrl(activity.photoUrl);
            shareParams.setUrl(activity.shareUrl);
            shareParams.setTitleUrl(activity.shareUrl);
            // SHARE_WEBPAGE makes WeChat show a link card that opens the page given to setUrl.
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(activity);
            wechat.share(shareParams);
        }
        if (item.get("ItemText").equals("微信朋友圈")) {
            shareParams = new Platform.ShareParams();
            shareParams.setText("测评结果点击查看:" + activity.shareUrl);
            if (activity.isHealthy) {
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    shareParams.setTitle(activity.resultName + "<<授予小公主勋章一枚>>");
                } else {
                    shareParams.setTitle(activity.resultName + "<<获得小王子勋章一枚>>");
                }
            } else {
                shareParams.setTitle(activity.resultName + "测评结果");
            }
            // Only the Moments branch checks for a missing photo: when the stored image path is
            // the literal string "null", defaultImageUrl replaces photoUrl.
            if (activity.childImagePath.equals("null")) {
                shareParams.setImageUrl(activity.defaultImageUrl);
            } else {
                shareParams.setImageUrl(activity.photoUrl);
            }
            shareParams.setUrl(activity.shareUrl);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);
            moments.setPlatformActionListener(activity);
            moments.share(shareParams);
        }
        // The dialog closes right after the share call starts; results arrive later through the
        // activity's listener callbacks.
        dialog.dismiss();
    }
}
