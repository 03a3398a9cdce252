/*
 * Checks two things with Robolectric: the push-receive permission is declared by this package at
 * signature level, and the app's login screen hides the library's custom-login button.
 */
package com.fenbevio.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.PermissionInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void customPushPermissionIsTheAppsSignaturePermission() throws Exception {
        // getPermissionInfo throws NameNotFoundException when the permission is undeclared, and
        // that fails the test.
        PermissionInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPermissionInfo(Manifest.permission.MIPUSH_RECEIVE, 0);
        assertEquals("com.fenbevio.app", info.packageName);
        // getProtection masks off flag bits, so extra flags on the level don't break this
        // equality.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }

    @Test
    public void loginScreenHidesCustomLoginButton() {
        CustomLoginActivity activity = Robolectric.setupActivity(CustomLoginActivity.class);
        // The id comes from the library's R because the layout belongs to the library.
        View button = activity.findViewById(com.weldemex.kuozhi.R.id.btn_custom_login);
        assertEquals(View.INVISIBLE, button.getVisibility());
    }
}
