package com.huawei.mycenter.community.adapter.item;

import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.bean.CommunitySearchBean;

/**
 * The section of bean type 3, which the landing page does not fill today: its entries as they
 * are, under a posts title.
 */
public class PostSearchItem extends SearchBaseItem {
    public PostSearchItem(FragmentActivity activity, MultiItemAdapter<?> adapter, CommunitySearchBean bean) {
        super(activity, adapter, bean);
    }

    @Override
    protected int getTitleRes() {
        return R.string.mc_community_search_hot_posts;
    }

    @Override
    protected void onEntryClick(Object entry) {
    }
}
