package com.weldemex.kuozhi.ui.user.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.weldemex.kuozhi.R;

/**
 * The library's login screen; apps subclass it and may hide its custom-login button.
 */
public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    protected void setCustomInvisible() {
        findViewById(R.id.btn_custom_login).setVisibility(View.INVISIBLE);
    }
}
