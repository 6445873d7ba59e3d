/*
 * Holds the context, intent, optional bundle and optional request code needed to start another
 * app. The constructor sets all four, and each can be replaced through its setter. The request
 * code is a boxed Integer, so null is a possible value alongside any int, and no field is checked
 * for null.
 */
package com.huawei.mycenter.common.bean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Parameters for jumping to another app
 */
public class JumpAppBean {
    private Bundle bundle;
    private Context context;
    private Intent intent;
    private Integer requestCode;

    public JumpAppBean(Context context, Intent intent, Bundle bundle, Integer requestCode) {
        this.context = context;
        this.intent = intent;
        this.bundle = bundle;
        this.requestCode = requestCode;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public Context getContext() {
        return context;
    }

    public Intent getIntent() {
        return intent;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setRequestCode(Integer requestCode) {
        this.requestCode = requestCode;
    }
}
