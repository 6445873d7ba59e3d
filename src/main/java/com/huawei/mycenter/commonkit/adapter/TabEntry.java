/*
 * Pairs a tab's fragment with the arguments it was added with; SubTabAdapter keeps one entry per
 * tab and matches entries by identity.
 */
package com.huawei.mycenter.commonkit.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TabEntry{
    Fragment fragment;

    Bundle args;

    TabEntry(Fragment fm, Bundle args) {
        this.fragment = fm;
        this.args = args;
    }

    public Bundle getArguments() {
        return args;
    }
}
