package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * Layout type "13" of the older post lists: the plain post row.
 */
public class SpecialPostItem extends PostItem {
    public SpecialPostItem(MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset, boolean isCircleMode) {
        super(adapter, data, itemOffset, isCircleMode);
    }
}
