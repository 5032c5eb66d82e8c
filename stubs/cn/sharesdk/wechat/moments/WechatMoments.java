// Stand-in for ShareSDK's WechatMoments platform (not served by a registry): only its name.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
