package com.huawei.mycenter.community.adapter.item;

import android.app.Activity;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * Layout type "3" of the older post lists (picture post): the plain post row.
 */
public class ImagePostItem extends PostItem {
    public ImagePostItem(Activity activity, MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset,
            boolean isCircleMode) {
        super(adapter, data, itemOffset, isCircleMode);
    }
}
