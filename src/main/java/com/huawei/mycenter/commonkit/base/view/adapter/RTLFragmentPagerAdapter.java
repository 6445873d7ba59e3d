/*
 * State-saving fragment pager adapter that mirrors its pages in right-to-left layouts. It rotates
 * both the pager container and each page 180 degrees around the Y axis. The two flips cancel out,
 * so page content reads normally while the page order appears mirrored.
 */
package com.huawei.mycenter.commonkit.base.view.adapter;

import com.huawei.mycenter.util.LanguageUtil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;


/**
 * RTLFragmentPagerAdapter
 *
 */
public abstract class RTLFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public RTLFragmentPagerAdapter(FragmentManager fm) {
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
    public void startUpdate(@NonNull ViewGroup container) {
        if (LanguageUtil.isRtlLayout()) {
            container.setRotationY(180);
        }
        super.startUpdate(container);
    }

}
