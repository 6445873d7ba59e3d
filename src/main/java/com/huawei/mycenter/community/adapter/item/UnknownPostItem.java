package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * A post whose layout type the list does not know: the plain post row.
 */
public class UnknownPostItem extends PostItem {
    public UnknownPostItem(MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset, boolean isCircleMode) {
        super(adapter, data, itemOffset, isCircleMode);
    }
}
