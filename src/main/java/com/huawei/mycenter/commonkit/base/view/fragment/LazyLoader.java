package com.huawei.mycenter.commonkit.base.view.fragment;

/**
 * A fragment whose LazyDelegate tells it when it first becomes visible and when it is shown or
 * hidden afterwards.
 */
public interface LazyLoader {
    void onLazyInit();

    void onVisibilityChanged(boolean isVisibleToUser);

    void onFragmentShown();

    void onFragmentHidden();

    boolean isVisibleToUser();

    LazyDelegate getLazyDelegate();
}
