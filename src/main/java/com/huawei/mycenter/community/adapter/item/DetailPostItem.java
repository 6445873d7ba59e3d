package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * Layout types "1", "2", "3", "5", "13" (and none) of the new post flow: the plain post row.
 */
public class DetailPostItem extends PostItem {
    public DetailPostItem(MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset, boolean isCircleMode,
            String typeList, String layoutType) {
        super(adapter, data, itemOffset, isCircleMode, typeList, layoutType);
    }
}
