/*
 * Turns a tap on a share-sheet grid item into a ShareSDK share of the current article. The tapped
 * row is a map whose "ItemText" label selects one of five platforms. Each branch builds
 * ShareParams from the article's title, image URL and link, registers the ArticleOfDay as the
 * PlatformActionListener so share results return to it, and starts the share. The sheet is
 * dismissed after the tap whatever was chosen.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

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
    final ArticleOfDay article;
    final ShareDialog shareSheet;

    ShareItemClickListener(ArticleOfDay article, ShareDialog shareSheet) {
        this.article = article;
        this.shareSheet = shareSheet;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold HashMap rows with an "ItemText" entry, and the label strings
        // tested below must match the sheet's labels exactly.
        final HashMap<String, Object> item = (HashMap<String, Object>) parent.getItemAtPosition(position);
        // The five checks are separate ifs, not else-if chains; because the labels are distinct at
        // most one branch runs, and an unknown label shares nothing.
        if (item.get("ItemText").equals("QQ")) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(article.title);
            sp.setImageUrl(article.imageUrl);
            sp.setTitleUrl(article.url);
            sp.setText("免费测评、查看报告、权威专家、语音解答");
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            qq.setPlatformActionListener(article);
            qq.share(sp);
        }
        if (item.get("ItemText").equals("QQ空间")) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle(article.title);
            sp.setImageUrl(article.imageUrl);
            sp.setTitleUrl(article.url);
            sp.setText("免费测评、查看报告、权威专家、语音解答");
            // Only the QZone branch is given a site name and a site URL, and the site URL is the
            // article link.
            sp.setSite("下载地址");
            sp.setSiteUrl(article.url);
            Platform qzone = ShareSDK.getPlatform(QZone.NAME);
            qzone.setPlatformActionListener(article);
            qzone.share(sp);
        }
        if (item.get("ItemText").equals("新浪微博")) {

            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitleUrl(article.url);
            // Weibo gets no body text; the link is appended straight to the title, so title "A"
            // and URL "B" become "AB" with no separator.
            sp.setTitle(article.title + article.url);
            sp.setImageUrl(article.imageUrl);
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(article);

            weibo.share(sp);
        }
        if (item.get("ItemText").equals("微信好友")) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText("免费测评、查看报告、权威专家、语音解答");
            sp.setTitle(article.title);
            sp.setImageUrl(article.imageUrl);
            sp.setUrl(article.url);
            sp.setTitleUrl(article.url);
            // SHARE_WEBPAGE selects the web-page share type, whose target is the URL given to
            // setUrl; this friends branch also sets the title URL, the moments branch below does
            // not.
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(article);
            wechat.share(sp);
        }
        if (item.get("ItemText").equals("微信朋友圈")) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setText("免费测评、查看报告、权威专家、语音解答");
            sp.setTitle(article.title);
            sp.setImageUrl(article.imageUrl);
            sp.setUrl(article.url);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);
            moments.setPlatformActionListener(article);
            moments.share(sp);
        }
        // Runs on every tap, including unmatched labels, right after any share call returns.
        shareSheet.dismiss();
    }
}
