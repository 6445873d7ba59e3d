package com.huawei.hms.network.speedtest.common.ui.fragment;

import android.os.Bundle;

/**
 * Tracks whether a fragment is seen (resumed, not hidden, visible to the user) and calls its
 * onVisible and onInvisible when that changes.
 */
public class FragmentVisibility {
    private static final String KEY_HIDDEN = "fragment_visibility_hidden";

    private BaseFoundFragment fragment;

    private boolean resumed;

    private boolean hidden;

    private boolean userVisible = true;

    private boolean visible;

    public FragmentVisibility(BaseFoundFragment fragment) {
        this.fragment = fragment;
    }

    public void onResume() {
        resumed = true;
        dispatch();
    }

    public void onPause() {
        resumed = false;
        dispatch();
    }

    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        dispatch();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
        dispatch();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_HIDDEN, hidden);
    }

    public boolean visible() {
        return visible;
    }

    public void destroy() {
        resumed = false;
        dispatch();
        fragment = null;
    }

    private void dispatch() {
        boolean now = resumed && !hidden && userVisible;
        if (now == visible || fragment == null) {
            visible = now;
            return;
        }
        visible = now;
        if (now) {
            fragment.onVisible();
        } else {
            fragment.onInvisible();
        }
    }
}
