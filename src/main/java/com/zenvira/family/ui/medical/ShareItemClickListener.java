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

/**
 * Shares the evaluation result to the platform named by the clicked item, then closes the dialog.
 */
class ShareItemClickListener implements AdapterView.OnItemClickListener {
    private final HealthActivity activity;
    private final ShareDialog dialog;

    ShareItemClickListener(HealthActivity activity, ShareDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // Each item is a map whose "ItemText" entry is the platform label matched below. An
        // unmatched label shares nothing.
        HashMap localHashMap = (HashMap) paramAdapterView.getItemAtPosition(paramInt);
        Platform.ShareParams localShareParams1;
        // The labels are distinct, so at most one of these separate ifs runs per click.
        if (localHashMap.get("ItemText").equals("QQ")) {
            localShareParams1 = new Platform.ShareParams();
            if (activity.isHealthy) {
                // Reads sex from babyInfo, so that reply must have arrived before a healthy result
                // is shared.
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    localShareParams1.setTitle(activity.resultName + "<<获得小公主勋章一枚>>");
                } else {
                    localShareParams1.setTitle(activity.resultName + "<<获得小王子勋章一枚>>");
                }
            } else {
                localShareParams1.setTitle(activity.resultName + "测评结果");
            }
            localShareParams1.setImageUrl(activity.photoUrl);
            localShareParams1.setTitleUrl(activity.shareUrl);
            localShareParams1.setText("测评结果点击查看:" + activity.shareUrl);
            Platform localPlatform2 = ShareSDK.getPlatform(QQ.NAME);
            localPlatform2.setPlatformActionListener(activity);
            localPlatform2.share(localShareParams1);
        }
        // Besides the title, image and link, the QQ空间 share also sets a site name and site link.
        if (localHashMap.get("ItemText").equals("QQ空间")) {
            localShareParams1 = new Platform.ShareParams();
            if (activity.isHealthy) {
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    localShareParams1.setTitle(activity.resultName + "<<授予小公主勋章一枚>>");
                } else {
                    localShareParams1.setTitle(activity.resultName + "<<获得小王子勋章一枚>>");
                }
            } else {
                localShareParams1.setTitle(activity.resultName + "测评结果");
            }
            localShareParams1.setImageUrl(activity.photoUrl);
            localShareParams1.setTitleUrl(activity.shareUrl);
            localShareParams1.setText("测评结果点击查看:" + activity.shareUrl);
            localShareParams1.setSite("下载地址");
            localShareParams1.setSiteUrl(activity.shareUrl);
            Platform localPlatform3 = ShareSDK.getPlatform(QZone.NAME);
            localPlatform3.setPlatformActionListener(activity);
            localPlatform3.share(localShareParams1);
        }
        // Weibo gets no text. Only the unhealthy title carries the link.
        if (localHashMap.get("ItemText").equals("新浪微博")) {
            localShareParams1 = new Platform.ShareParams();
            localShareParams1.setTitleUrl(activity.shareUrl);
            if (activity.isHealthy) {
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    localShareParams1.setTitle(activity.resultName + "<<授予小公主勋章一枚>>");
                } else {
                    localShareParams1.setTitle(activity.resultName + "<<获得小王子勋章一枚>>");
                }
            } else {
                localShareParams1.setTitle(activity.resultName + "测评结果" + activity.shareUrl);
            }
            localShareParams1.setImageUrl(activity.photoUrl);
            Log.d("URL", activity.shareUrl);
            Platform localPlatform4 = ShareSDK.getPlatform(SinaWeibo.NAME);
            localPlatform4.setPlatformActionListener(activity);
            localPlatform4.share(localShareParams1);
        }
        if (localHashMap.get("ItemText").equals("微信好友")) {
            localShareParams1 = new Platform.ShareParams();
            localShareParams1.setText("测评结果点击查看:" + activity.shareUrl);
            if (activity.isHealthy) {
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    localShareParams1.setTitle(activity.resultName + "<<授予小公主勋章一枚>>");
                } else {
                    localShareParams1.setTitle(activity.resultName + "<<获得小王子勋章一枚>>");
                }
            } else {
                localShareParams1.setTitle(activity.resultName + "测评结果");
            }
            localShareParams1.setImageUrl(activity.photoUrl);
            localShareParams1.setUrl(activity.shareUrl);
            localShareParams1.setTitleUrl(activity.shareUrl);
            localShareParams1.setShareType(4);
            Platform localPlatform5 = ShareSDK.getPlatform(Wechat.NAME);
            localPlatform5.setPlatformActionListener(activity);
            localPlatform5.share(localShareParams1);
        }
        if (localHashMap.get("ItemText").equals("微信朋友圈")) {
            localShareParams1 = new Platform.ShareParams();
            localShareParams1.setText("测评结果点击查看:" + activity.shareUrl);
            if (activity.isHealthy) {
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    localShareParams1.setTitle(activity.resultName + "<<授予小公主勋章一枚>>");
                } else {
                    localShareParams1.setTitle(activity.resultName + "<<获得小王子勋章一枚>>");
                }
            } else {
                localShareParams1.setTitle(activity.resultName + "测评结果");
            }
            // The stored path is compared with the literal text "null". Only then is the default
            // image used instead of the avatar.
            if (activity.childImagePath.equals("null")) {
                localShareParams1.setImageUrl(activity.defaultImageUrl);
            } else {
                localShareParams1.setImageUrl(activity.photoUrl);
            }
            localShareParams1.setUrl(activity.shareUrl);
            localShareParams1.setShareType(4);
            Platform localPlatform6 = ShareSDK.getPlatform(WechatMoments.NAME);
            localPlatform6.setPlatformActionListener(activity);
            localPlatform6.share(localShareParams1);
        }
        // Runs after any item, even when no platform matched.
        dialog.dismiss();
    }
}
