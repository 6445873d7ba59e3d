package com.huawei.mycenter.commonkit.base.view.customize.xrecyclerview;

/**
 * A list footer that shows the state of loading the next page.
 */
public interface LoadMoreFooter {
    void showLoading();

    /**
     * @param hasMore whether a further page can be loaded
     * @param success whether the last page loaded
     */
    void showLoadResult(boolean hasMore, boolean success);
}
