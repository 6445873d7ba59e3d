package com.huawei.mycenter.commonkit.base.view.columview.adapter;

import java.util.List;

/**
 * What a column's list adapter asks its column about the items it shows.
 *
 * @param <T> the item type
 */
public interface AdapterDataSource<T> {
    /**
     * The text that accessibility reads for the item at the position.
     */
    String getContentDescription(List<T> items, int position);
}
