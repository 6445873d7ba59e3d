/*
 * Fragment base that forwards lifecycle, hidden-state and user-visible-hint callbacks to a
 * LazyDelegate made in the constructor, and answers isVisibleToUser from that delegate.
 * onHiddenChanged and setUserVisibleHint are final, so every change reaches the delegate.
 * onVisibilityChanged reports a page pause when the page becomes invisible; subclasses that
 * override it call super to keep that report.
 */
package com.huawei.mycenter.commonkit.base.view.fragment;

import android.os.Bundle;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

import unnamed.ReportManager;

public abstract class LazyFragment extends BaseFragment implements LazyLoader {
    private final LazyDelegate lazyDelegate;

    public LazyFragment() {
        this.lazyDelegate = new LazyDelegate(this);
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        if (!isVisibleToUser && pageTracker != null) {
            ReportManager.getInstance().onReportPause(pageTracker);
        }
    }

    @Override
    public boolean isVisibleToUser() {
        return lazyDelegate.isVisibleToUser();
    }

    @Override
    public void onFragmentShown() {
    }

    @Override
    public void onFragmentHidden() {
    }

    @Override
    public void onLazyInit() {
    }

    @Override
    public LazyDelegate getLazyDelegate() {
        return lazyDelegate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lazyDelegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The delegate's animation is returned in place of the one Fragment would create.
        return lazyDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // On destroy paths the delegate runs before super; on create, resume, pause and save it
        // runs after super.
        lazyDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        lazyDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lazyDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        lazyDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyDelegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        lazyDelegate.onSaveInstanceState(outState);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Empty by default; subclasses that load data override it.
     */
    @Override
    public void loadData() {
    }
}
