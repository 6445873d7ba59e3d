/*
 * Tab pager adapter that mirrors the pager horizontally in right-to-left layouts by rotating views
 * 180 degrees around the Y axis. Both the container and each page view are rotated, so the page
 * order runs right to left while each page's own content appears the right way round.
 */
package com.huawei.mycenter.commonkit.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.huawei.mycenter.util.LanguageUtil;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

public class RtlSubTabAdapter extends TabFragmentStateAdapter {
    public RtlSubTabAdapter(FragmentManager fm, ViewPager viewPager, HwSubTabWidget tabWidget, String className) {
        super(fm, viewPager, tabWidget, className);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // ViewPager calls this for each page view it checks, so every page gets the rotation;
        // setting the same rotation again has no further effect.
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
