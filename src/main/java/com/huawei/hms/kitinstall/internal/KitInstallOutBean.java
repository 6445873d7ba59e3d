package com.huawei.hms.kitinstall.internal;

import android.content.Intent;

/**
 * Result of a kit-install call: the reply intent (with error_code on failure) and the raw response
 * body.
 */
class KitInstallOutBean {
    final Intent intent;
    String body;

    KitInstallOutBean(Intent intent) {
        this.intent = intent;
    }
}
