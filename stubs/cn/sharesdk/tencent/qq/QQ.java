// Stand-in for ShareSDK's QQ platform (not served by a registry): only its name.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
