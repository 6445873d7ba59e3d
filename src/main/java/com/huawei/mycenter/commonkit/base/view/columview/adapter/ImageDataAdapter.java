package com.huawei.mycenter.commonkit.base.view.columview.adapter;

import java.util.List;

/**
 * Data source of an image column: the picture and the title of each item.
 *
 * @param <T> the item type
 */
public interface ImageDataAdapter<T> extends AdapterDataSource<T> {
    String getImageUrl(List<T> items, int position);

    String getTitle(List<T> items, int position);
}
