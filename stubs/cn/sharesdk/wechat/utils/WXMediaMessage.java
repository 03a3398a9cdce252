// Stand-in for ShareSDK's WeChat message, which no registry here serves: only the members
// that this app calls.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    /** What a message carries. */
    public interface MediaObject {
    }

    public MediaObject mediaObject;
}
