/*
 * Runs when an item in the share dialog's grid is tapped. The item's "ItemText" value picks the
 * ShareSDK platform: QQ, QZone, Sina Weibo, WeChat friends or WeChat Moments. A
 * Platform.ShareParams is filled from doctor fields held by the activity, the activity is set as
 * the platform's action listener, and share is called. imageUrl is dereferenced in every branch,
 * so it must be non-null before any share item is tapped.
 */
package com.zenvira.family.ui.main.profile.answer;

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
    ShareItemClickListener(DocXqActivity activity, ShareDialog bottomDialog) {
        this.activity = activity;
        this.bottomDialog = bottomDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
        Platform sp;
        // Each grid item is a HashMap whose "ItemText" value is compared against the platform
        // labels; the checks are separate ifs, but the labels differ, so at most one branch runs
        // per tap.
        HashMap<String,Object> item = (HashMap<String,Object>)parent.getItemAtPosition(position);
        if (item.get("ItemText").equals("QQ")) {

            Platform.ShareParams shareParams = new Platform.ShareParams();
            // The title joins the doctor name and introduction with no separator between them.
            shareParams.setTitle(activity.doctorName+activity.introduce);

            // The literal text "null", not a null reference, marks a missing photo, and a fixed
            // default image URL is used in its place.
            if (activity.imageUrl.equals("null"))
            {
                shareParams.setImageUrl("http://203.0.113.10:9020/attach_upload/moren.png");
            }else {
                shareParams.setImageUrl(activity.imageUrl);
            }
           // The QQ and QZone branches set the link with setTitleUrl; the two WeChat branches use
           // setUrl instead.
           shareParams.setTitleUrl(activity.doctorShareUrl);

            shareParams.setText("免费测评、查看报告、权威专家、语音解答");
            sp = ShareSDK.getPlatform(QQ.NAME);
            sp.setPlatformActionListener(activity);
            sp.share(shareParams);
        }
        if (item.get("ItemText").equals("QQ空间")) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle(activity.doctorName+activity.introduce);
            if (activity.imageUrl.equals("null"))
            {
                shareParams.setImageUrl("http://203.0.113.10:9020/attach_upload/moren.png");
            }else {
                shareParams.setImageUrl(activity.imageUrl);
            }
            shareParams.setTitleUrl(activity.doctorShareUrl);

            shareParams.setText("免费测评、查看报告、权威专家、语音解答");
            // QZone also takes a site label and activity.siteUrl, which the QQ branch does not
            // set.
            shareParams.setSite("下载地址");
            shareParams.setSiteUrl(activity.siteUrl);
            sp = ShareSDK.getPlatform(QZone.NAME);
            sp.setPlatformActionListener(activity);
            sp.share(shareParams);
        }
        if (item.get("ItemText").equals("新浪微博")) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            // Weibo gets no title: the name, introduction and share link are all joined into the
            // text body.
            shareParams.setText(activity.doctorName+activity.introduce+activity.doctorShareUrl);
            if (activity.imageUrl.equals("null"))
            {
                shareParams.setImageUrl("http://203.0.113.10:9020/attach_upload/moren.png");
            }else {
                shareParams.setImageUrl(activity.imageUrl);
            }

            shareParams.setSiteUrl(activity.siteUrl);
            sp = ShareSDK.getPlatform(SinaWeibo.NAME);
            sp.setPlatformActionListener(activity);
            sp.share(shareParams);
        }
        if (item.get("ItemText").equals("微信好友")) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setText("免费测评、查看报告、权威专家、语音解答");
            shareParams.setTitle(activity.doctorName+activity.introduce);
            if (activity.imageUrl.equals("null"))
            {
                shareParams.setImageUrl("http://203.0.113.10:9020/attach_upload/moren.png");
            }else {
                shareParams.setImageUrl(activity.imageUrl);
            }

            shareParams.setUrl(activity.doctorShareUrl);
            shareParams.setShareType(4);

            sp = ShareSDK.getPlatform(Wechat.NAME);
            sp.setPlatformActionListener(activity);
            sp.share(shareParams);
        }
        if (item.get("ItemText").equals("微信朋友圈")) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setText("免费测评、查看报告、权威专家、语音解答");
            shareParams.setTitle(activity.doctorName+activity.introduce);
            if (activity.imageUrl.equals("null"))
            {
                shareParams.setImageUrl("http://203.0.113.10:9020/attach_upload/moren.png");
            }else {
                shareParams.setImageUrl(activity.imageUrl);
            }
            shareParams.setUrl(activity.doctorShareUrl);
            shareParams.setShareType(4);
            sp = ShareSDK.getPlatform(WechatMoments.NAME);
            sp.setPlatformActionListener(activity);
            sp.share(shareParams);
        }
        // The dialog is dismissed after all the checks, so it closes even when no label matched.
        bottomDialog.dismiss();

    }

    private final DocXqActivity activity;
    private final ShareDialog bottomDialog;
}
