/*
 * Feeds a ViewPager from a fragment list the caller builds: setFragments copies the list and
 * notifies, getItem returns the stored instances, and POSITION_NONE makes the pager rebuild every
 * page after each change.
 */
package com.huawei.mycenter.crowdtest.module.feedback.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览图片或者视频的ViewPager的适配器
 */
public class ImageVideoPreviewAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public ImageVideoPreviewAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Replaces the whole set; a null argument would fail in addAll.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance instead of creating a new fragment.
        return fragments.get(position);
    }

    /**
     * 主要被调用在每次调用notifyDataSetChanged()时，这时ViewPager会清除所有Fragment重新生成，
     * 而不是复用原有的Fragment
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
