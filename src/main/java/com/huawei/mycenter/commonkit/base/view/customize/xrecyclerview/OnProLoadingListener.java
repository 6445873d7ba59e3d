package com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview;

/**
 * Told by {@link XRecyclerView} when the list comes within its pre-load distance of the end, so
 * the next page can be fetched before the end is reached.
 */
public interface OnProLoadingListener {
    void onProLoading();
}
