/*
 * Login screen variant that starts MainActivity when login succeeds, before the parent's own
 * handling, and calls skip(true) after the parent's initData.
 */
package com.ralrera.gsgc.ui.activity;

import android.content.Intent;

public class StartLoginActivity extends LoginActivity{
    @Override
    protected void loginSucceed() {
        Intent intent1=new Intent(this, MainActivity.class);
        startActivity(intent1);
        super.loginSucceed();
    }

    @Override
    protected void initData() {
        super.initData();
        skip(true);
    }
}
