/*
 * Handles callbacks that WeChat delivers through the ShareSDK handler base class. A message
 * request from WeChat relaunches this app. A show-message request that carries app-extend data
 * displays its extInfo in a short toast.
 */
package com.fenbevio.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        //直接启动本应用
        Intent iLaunchMyself = getPackageManager()
                .getLaunchIntentForPackage(getPackageName());
        // The package's launch intent opens the app at its default entry activity.
        startActivity(iLaunchMyself);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Messages with no media object, or with any other media type, are ignored.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }
}
