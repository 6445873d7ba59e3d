package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * A post of the circle banner list ("circle_banner_b"): the plain post row.
 */
public class BannerPostItem extends PostItem {
    public BannerPostItem(MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset) {
        super(adapter, data, itemOffset, false);
    }
}
