package com.huawei.hms.ui;

/*
 * Stand-in for the HMS Core SDK's SafeIntent, which no registry serves: the same safe intent copy as
 * com.huawei.secure.android.common.intent.SafeIntent.
 */

import android.content.Intent;

public class SafeIntent extends com.huawei.secure.android.common.intent.SafeIntent {
    public SafeIntent(Intent intent) {
        super(intent);
    }
}
