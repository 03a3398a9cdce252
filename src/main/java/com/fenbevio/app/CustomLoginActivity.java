/*
 * Shows the inherited login screen unchanged, except that setCustomInvisible runs once the base
 * onCreate has finished.
 */
package com.fenbevio.app;

import android.os.Bundle;

import com.weldemex.kuozhi.ui.user.login.LoginActivity;

public class CustomLoginActivity extends LoginActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏自定义登录Button
        setCustomInvisible();
    }
}
