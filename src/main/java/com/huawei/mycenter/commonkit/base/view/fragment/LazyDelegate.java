package com.huawei.mycenter.commonkit.base.view.fragment;

import android.os.Bundle;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

/**
 * Follows a fragment's resume, pause, hidden and user-visible-hint changes. The fragment counts as
 * visible while it is resumed, not hidden, has the user-visible hint and its parent fragment (if
 * any) is visible too. The first time it becomes visible after its view was created, onLazyInit
 * runs; each change then calls onVisibilityChanged and onFragmentShown or onFragmentHidden.
 */
public class LazyDelegate {
    private final Fragment fragment;

    private final LazyLoader loader;

    private boolean visibleToUser;

    private boolean lazyInitDone;

    public <T extends Fragment & LazyLoader> LazyDelegate(T fragment) {
        this.fragment = fragment;
        this.loader = fragment;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    public void onCreate(Bundle savedInstanceState) {
        // The hidden state and the user-visible hint are restored by the fragment itself.
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        updateVisibility();
    }

    /**
     * Returns no animation of its own, so the fragment's transition runs unchanged.
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    public void onResume() {
        updateVisibility();
    }

    public void onPause() {
        setVisible(false);
    }

    public void onHiddenChanged(boolean hidden) {
        updateVisibility();
        notifyChildren();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        updateVisibility();
        notifyChildren();
    }

    public void onSaveInstanceState(Bundle outState) {
        // Nothing of the delegate outlives the view: a recreated fragment initializes again.
    }

    public void onDestroyView() {
        setVisible(false);
        lazyInitDone = false;
    }

    public void onDestroy() {
        visibleToUser = false;
    }

    private void updateVisibility() {
        setVisible(computeVisible());
    }

    private boolean computeVisible() {
        if (!fragment.isResumed() || fragment.isHidden() || !fragment.getUserVisibleHint()) {
            return false;
        }
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof LazyLoader) {
            return ((LazyLoader) parent).isVisibleToUser();
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void setVisible(boolean visible) {
        if (visible == visibleToUser) {
            return;
        }
        visibleToUser = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                loader.onLazyInit();
            }
            loader.onFragmentShown();
        } else {
            loader.onFragmentHidden();
        }
        loader.onVisibilityChanged(visible);
    }

    /**
     * Child lazy fragments follow their parent's visibility.
     */
    private void notifyChildren() {
        if (!fragment.isAdded()) {
            return;
        }
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof LazyLoader) {
                ((LazyLoader) child).getLazyDelegate().updateVisibility();
            }
        }
    }
}
