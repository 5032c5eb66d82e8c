/*
 * Shares the current consultation through ShareSDK to the platform picked in a ShareDialog grid.
 * The tapped item's "ItemText" label selects one of five branches. Each branch fills a
 * Platform.ShareParams from the activity's consultationInfo, shareTitle and shareUrl, registers
 * the activity as the platform's action listener, and calls share. The popup is dismissed
 * afterwards whatever was tapped, even a label that matches no branch.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;
import android.widget.AdapterView;

import com.zenvira.family.ui.main.ShareDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

class SharePlatformClickListener implements AdapterView.OnItemClickListener {
    final TzXqActivity activity;
    final ShareDialog popup;

    SharePlatformClickListener(TzXqActivity activity,ShareDialog popup){
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The grid's items must be HashMap<String,Object> with an "ItemText" entry. Labels are
        // compared by exact text, and since the five labels differ, at most one branch runs.
        HashMap<String,Object> item = (HashMap<String,Object>)adapterView.getItemAtPosition(i);

        if (item.get("ItemText").equals("QQ")) {
            // qq好友
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(activity.consultationInfo.getTitle());
            // activity.shareTitle is passed as the image URL on every branch.
            sp.setImageUrl(activity.shareTitle);
            sp.setTitleUrl(activity.shareUrl); // 标题的超链接
            sp.setText(activity.consultationInfo.getConsultationContent());

            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            // The activity receives ShareSDK's complete, error and cancel callbacks, so the
            // share's outcome is handled there, not in this listener.
            qq.setPlatformActionListener(activity);
            qq.share(sp);
        }
        if (item.get("ItemText").equals("QQ空间")) {
            // qq空间
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(activity.consultationInfo.getTitle());
            sp.setImageUrl(activity.shareTitle);
            sp.setTitleUrl(activity.shareUrl); // 标题的超链接
            sp.setText(activity.consultationInfo.getConsultationContent());
            // Only the QQ-space branch sets a site name and site URL, here a fixed label with an
            // empty URL.
            sp.setSite("下载地址");
            sp.setSiteUrl("");
            Platform qzone = ShareSDK.getPlatform(QZone.NAME);
            qzone.setPlatformActionListener(activity); // 设置分享事件回调

            qzone.share(sp);
        }
        if (item.get("ItemText").equals("新浪微博")) {
            // 新浪微博
            Platform.ShareParams sp1 = new Platform.ShareParams();
            sp1.setTitleUrl(activity.shareUrl); // 标题的超链接
            // Weibo gets no separate text; the link is appended to the title instead, so title "A"
            // with URL "u" becomes "Au".
            sp1.setTitle(activity.consultationInfo.getTitle() + activity.shareUrl);
            sp1.setImageUrl(activity.shareTitle);
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(activity); // 设置分享事件回调

            weibo.share(sp1);
        }
        if (item.get("ItemText").equals("微信好友")) {
            // 微信好友
            Platform.ShareParams sp2 = new Platform.ShareParams();
            sp2.setText(activity.consultationInfo.getConsultationContent());
            sp2.setTitle(activity.consultationInfo.getTitle());
            sp2.setImageUrl(activity.shareTitle);
            sp2.setUrl(activity.shareUrl);
            sp2.setTitleUrl(activity.shareUrl);
            // SHARE_WEBPAGE with setUrl makes the share a link card to shareUrl. Only the friends
            // branch also sets a title URL.
            sp2.setShareType(Platform.SHARE_WEBPAGE);

            Platform wx = ShareSDK.getPlatform(Wechat.NAME);
            wx.setPlatformActionListener(activity); // 设置分享事件回调

            wx.share(sp2);
        }
        if (item.get("ItemText").equals("微信朋友圈")) {
            // 微信朋友圈
            Platform.ShareParams sp3 = new Platform.ShareParams();
            sp3.setText(activity.consultationInfo.getConsultationContent());
            sp3.setTitle(activity.consultationInfo.getTitle());
            sp3.setImageUrl(activity.shareTitle);
            sp3.setUrl(activity.shareUrl);
            sp3.setShareType(Platform.SHARE_WEBPAGE);

            Platform wxmoments = ShareSDK.getPlatform(WechatMoments.NAME);
            wxmoments.setPlatformActionListener(activity); // 设置分享事件回调

            wxmoments.share(sp3);
        }
        popup.dismiss();
    }
}
