package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * Layout types "7" and "9" of the older post lists: the plain post row.
 */
public class FeedPostItem extends PostItem {
    public FeedPostItem(MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset, boolean isCircleMode) {
        super(adapter, data, itemOffset, isCircleMode);
    }
}
