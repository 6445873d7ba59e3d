package com.huawei.mycenter.commonkit.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * What a sub tab carries as its tag: the fragment it shows and the arguments it was added with.
 */
public class TabInfo {
    /**
     * Read by the tab adapters directly.
     */
    final Fragment fragment;

    private final Bundle args;

    public TabInfo(Fragment fragment, Bundle args) {
        this.fragment = fragment;
        this.args = args;
    }

    public Bundle getArgs() {
        return args;
    }
}
