package com.huawei.mycenter.community.adapter.item;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.mycenter.commonkit.base.view.adapter.MultiItemAdapter;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.bean.CommunitySearchBean;
import com.huawei.mycenter.community.vm.HomeSearchViewModel;

/**
 * The hot words section (bean type 1): a tapped word becomes the keyword of the page's search.
 */
public class UserSearchItem extends SearchBaseItem {
    public UserSearchItem(FragmentActivity activity, MultiItemAdapter<?> adapter, CommunitySearchBean bean) {
        super(activity, adapter, bean);
    }

    @Override
    protected int getTitleRes() {
        return R.string.mc_community_search_hot_words;
    }

    @Override
    protected void onEntryClick(Object entry) {
        new ViewModelProvider(activity).get(HomeSearchViewModel.class).setKeyword(String.valueOf(entry));
    }
}
