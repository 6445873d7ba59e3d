/*
 * Forwards fragment lifecycle and visibility events (pause, resume, saving state, hidden changes
 * and the user-visible hint) to a lazily created FragmentVisibility helper. It also gives
 * subclasses empty onVisible and onInvisible hooks and a visible() query that defers to the
 * helper.
 */
package com.huawei.hms.network.speedtest.common.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * fragment基类，分发可见性变化
 */
public abstract class BaseFoundFragment extends Fragment {
    public FragmentVisibility fragmentVisibility;

    public abstract View getLayout();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is told to destroy before the reference is dropped, so a later visibility()
        // call would build a fresh one.
        visibility().destroy();
        fragmentVisibility = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibility().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        visibility().onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        visibility().onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visibility().onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibility().setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Creates the helper on first use, so each forwarding override can call it without a null
     * check.
     */
    public FragmentVisibility visibility() {
        if (fragmentVisibility == null) {
            fragmentVisibility = new FragmentVisibility(this);
        }
        return fragmentVisibility;
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public boolean visible() {
        return visibility().visible();
    }
}
