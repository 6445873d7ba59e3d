package com.huawei.mycenter.community.adapter.item;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.networkapikit.bean.community.PostWrapper;

/**
 * Layout type "11", and "4" without a cover video, of the new post flow: the plain post row.
 */
public class AnswerPostItem extends PostItem {
    public AnswerPostItem(MultiItemAdapter<?> adapter, PostWrapper data, int itemOffset, boolean isCircleMode,
            String typeList, String layoutType) {
        super(adapter, data, itemOffset, isCircleMode, typeList, layoutType);
    }
}
