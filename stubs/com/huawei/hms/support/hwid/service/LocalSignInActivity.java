package com.huawei.hms.support.hwid.service;

/*
 * Stand-in for the HMS account kit's sign-in page, which is not rebuilt: there is no account to choose
 * here, so it returns at once with its request; HuaweiIdAuthManager.parseAuthResultFromIntent turns that
 * into the local account that HuaweiIdAuthService's settings describe.
 */

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LocalSignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }
}
