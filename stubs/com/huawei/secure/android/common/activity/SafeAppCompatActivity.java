package com.huawei.secure.android.common.activity;

/*
 * Stand-in for the vendor secure-coding SDK's SafeAppCompatActivity, which no registry serves: an
 * AppCompatActivity whose getIntent() is a SafeIntent (made once and kept), so that a bad extra can't
 * crash it.
 */

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.secure.android.common.intent.SafeIntent;

public class SafeAppCompatActivity extends AppCompatActivity {
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        if (intent != null && !(intent instanceof SafeIntent)) {
            intent = new SafeIntent(intent);
            setIntent(intent);
        }
        return intent;
    }
}
