package com.huawei.mycenter.crowdtest.module.feedback.bean;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Result that the log app hands back to the feedback screen: its intent, or null when the user
 * returned without logs.
 */
public class AppLogOnResultData {
    @Nullable
    private final Intent intent;

    public AppLogOnResultData(@Nullable Intent intent) {
        this.intent = intent;
    }

    @Nullable
    public Intent getIntent() {
        return intent;
    }
}
