// Stand-in for ShareSDK's WeChat app-extend payload, which no registry here serves: only the
// members that this app calls.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.MediaObject {
    public String extInfo;
}
