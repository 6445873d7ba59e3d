package com.huawei.mycenter.community.adapter.item;

import android.app.Activity;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * Layout type "1" of the older post lists (video post): the plain post row.
 */
public class VideoPostItem extends PostItem {
    public VideoPostItem(Activity activity, MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset,
            boolean isCircleMode) {
        super(adapter, data, itemOffset, isCircleMode);
    }
}
