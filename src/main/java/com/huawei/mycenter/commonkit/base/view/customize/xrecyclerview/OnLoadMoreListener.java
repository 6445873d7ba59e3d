package com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview;

/**
 * Asked by {@link XRecyclerView} for the next page when the list is scrolled to its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore(int page);
}
