package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * Layout types "5" and "14" of the older post lists: the plain post row.
 */
public class HeaderPostItem extends PostItem {
    public HeaderPostItem(MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset, boolean isCircleMode) {
        super(adapter, data, itemOffset, isCircleMode);
    }
}
