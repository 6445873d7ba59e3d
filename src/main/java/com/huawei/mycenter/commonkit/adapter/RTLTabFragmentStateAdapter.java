/*
 * State-saving adapter that mirrors the pager for right-to-left layouts. Under RTL both the
 * container and each page view get a 180° Y rotation: the container flip reverses page order on
 * screen, and the page flip undoes the mirroring of each page's content.
 */
package com.huawei.mycenter.commonkit.adapter;

import com.huawei.mycenter.util.LanguageUtil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

/**
 * 增加实现RTL布局的Fragment适配器
 */
public class RTLTabFragmentStateAdapter extends TabFragmentStateAdapter {
    /**
     * 构造
     *
     * @param fm   FragmentManager fm
     * @param pager ViewPager pager
     * @param tabWidget HwSubTabWidget tabWidget
     */
    public RTLTabFragmentStateAdapter(FragmentManager fm, ViewPager pager, HwSubTabWidget tabWidget) {
        // Passes an empty string as the parent adapter's fourth argument.
        super(fm, pager, tabWidget, "");
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // RTL布局下翻转页面视图
        if (LanguageUtil.isRtlLayout()) {
            // setRotationY sets an absolute angle, so repeated calls here keep the page at 180°
            // and do not toggle it.
            view.setRotationY(180);
        }
        return super.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // RTL布局下翻转容器
        if (LanguageUtil.isRtlLayout()) {
            // Applied at the start of each update pass, before pages are added to the container.
            container.setRotationY(180);
        }

        super.startUpdate(container);
    }
}
