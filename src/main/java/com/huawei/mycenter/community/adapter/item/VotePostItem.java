package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * Layout type "8" of the older post lists (vote post): the plain post row.
 */
public class VotePostItem extends PostItem {
    public VotePostItem(MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset, boolean isCircleMode) {
        super(adapter, data, itemOffset, isCircleMode);
    }
}
