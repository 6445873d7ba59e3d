package com.huawei.mycenter.appinit.common.bean;

import android.content.Intent;

/**
 * An activity result handed to a running flow as the "onActivityResult" message.
 */
public class ActivityResultEntity {
    public final int requestCode;

    public final int resultCode;

    public final Intent data;

    public ActivityResultEntity(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
