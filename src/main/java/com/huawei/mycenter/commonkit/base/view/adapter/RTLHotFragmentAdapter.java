/*
 * Applies the same right-to-left mirroring as the state pager variant. It is built on
 * FragmentPagerAdapter, which keeps visited fragment instances in memory rather than only their
 * saved state.
 */
package com.huawei.mycenter.commonkit.base.view.adapter;

import com.huawei.mycenter.util.LanguageUtil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;


/**
 * RTLHotFragmentAdapter
 *
 */
public abstract class RTLHotFragmentAdapter extends FragmentPagerAdapter {

    public RTLHotFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        if (LanguageUtil.isRtlLayout()) {
            view.setRotationY(180);
        }
        return super.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup view) {
        // The container is flipped before the base update begins, so pages added during this
        // update land in an already mirrored parent.
        if (LanguageUtil.isRtlLayout()) {
            view.setRotationY(180);
        }
        super.startUpdate(view);
    }
}
