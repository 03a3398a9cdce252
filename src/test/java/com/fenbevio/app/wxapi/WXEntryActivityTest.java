/*
 * Exercises WXEntryActivity through the handler's intent contract. Each intent names a request
 * kind and may carry ext info, and handleRequest turns it into onGetMessageFromWXReq or
 * onShowMessageFromWXReq. The tests expect show requests to toast the ext info, also when it
 * arrives through onNewIntent, and to toast nothing without a message. They expect get requests to
 * start CustomLoginActivity.
 */
package com.fenbevio.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.fenbevio.app.CustomLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private static Intent request(String kind, String extInfo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtra(WechatHandlerActivity.EXTRA_REQUEST, kind);
        // A null extInfo leaves the extra absent, because putting a null string would still make
        // hasExtra true and build a message whose extInfo is null.
        return extInfo == null ? intent : intent.putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, extInfo);
    }

    @Test
    public void showRequestToastsExtInfo() {
        Robolectric.buildActivity(WXEntryActivity.class, request(WechatHandlerActivity.REQUEST_SHOW, "A")).setup();
        assertEquals("A", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextShowRequestReachesRunningActivity() {
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(
                WXEntryActivity.class, request(WechatHandlerActivity.REQUEST_SHOW, "A")).setup();
        // newIntent goes through onNewIntent, which calls setIntent and then handleRequest, so the
        // toast "B" becomes the latest.
        controller.newIntent(request(WechatHandlerActivity.REQUEST_SHOW, "B"));
        assertEquals("B", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showRequestWithoutMessageShowsNothing() {
        // Without EXTRA_EXT_INFO, msg is null when onShowMessageFromWXReq runs.
        Robolectric.buildActivity(WXEntryActivity.class, request(WechatHandlerActivity.REQUEST_SHOW, null)).setup();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void getRequestOpensLaunchActivity() {
        WXEntryActivity activity = Robolectric.buildActivity(
                WXEntryActivity.class, request(WechatHandlerActivity.REQUEST_GET, null)).setup().get();
        // This returns the first intent the activity started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomLoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
