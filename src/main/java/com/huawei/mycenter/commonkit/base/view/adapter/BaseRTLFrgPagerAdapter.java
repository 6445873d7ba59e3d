/*
 * Pages a caller-supplied list of lazy fragments through the RTL-aware state pager adapter. It
 * reports every item as changed, so the pager rebuilds its pages on each data-set refresh.
 */
package com.huawei.mycenter.commonkit.base.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.huawei.mycenter.commonkit.base.view.fragment.LazyFragment;

import java.util.List;

public class BaseRTLFrgPagerAdapter<T extends LazyFragment> extends RTLFragmentPagerAdapter {
    private List<T> fragments;

    public BaseRTLFrgPagerAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public T getItem(int position) {
        // A position at or past the list size gives null instead of throwing.
        return position < getCount() ? fragments.get(position) : null;
    }
}
