/*
 * Gives each page an id offset by a time-based base, so the pager widget sees new ids and builds
 * fresh fragments in place of reusing cached ones.
 */
package com.huawei.mycenter.commonkit.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

/**
 * HotTabFragmentNoCacheAdapter 不缓存的adapter
 */
public class HotTabFragmentNoCacheAdapter extends HotTabFragmentAdapter {
    private long baseItemId;

    public HotTabFragmentNoCacheAdapter(FragmentManager fm, ViewPager pager, HwSubTabWidget tabWidget) {
        super(fm, pager, tabWidget);
    }

    /* 组件调用此方法刷新Fragment需返回新的ID，否则组件会直接使用旧的Fragment */
    @Override
    public long getItemId(int position) {
        // Zero means unset; the base is taken once and then kept, so with super id 2 and base T
        // every later call returns T + 2.
        if (baseItemId == 0) {
            baseItemId = System.currentTimeMillis();
        }
        return super.getItemId(position) + baseItemId;
    }
}
