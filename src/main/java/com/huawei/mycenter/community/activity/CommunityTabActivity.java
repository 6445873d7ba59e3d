/*
 * Shows the community home fragment as the activity's only content, with no toolbar and no page
 * info for reporting. initPageContent sets the window background by dark mode and replaces any
 * fragment already in the container with a fresh home fragment. That fragment receives the launch
 * extras plus a back-button flag and is kept in homeFragment for getCurrentFragment. Content
 * padding requests are applied only on screens that are not large.
 */
package com.huawei.mycenter.community.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.commonkit.base.view.activity.BaseActivity;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.fragment.CommunityHomeFragment;

import unnamed.ContentHost;
import unnamed.PageInfo;
import unnamed.RecyclerSpacingFactory;
import unnamed.DarkModeUtil;
import unnamed.DisplayUtil;

public class CommunityTabActivity extends BaseActivity implements ContentHost {
    /**
     * Set in initPageContent and null until then.
     */
    private Fragment homeFragment;

    public Fragment getCurrentFragment() {
        return homeFragment;
    }

    @Override
    protected void initPageContent() {
        // Transparent in dark mode, the sub-background color otherwise.
        int colorId = DarkModeUtil.isDarkMode(this) ? R.color.transparent : R.color.emui_color_subbg;
        findViewById(android.R.id.content).setBackgroundResource(colorId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        int layoutId = R.id.container;
        // A fragment already in the container, such as one restored after recreation, is removed
        // so the container never holds two home fragments.
        homeFragment = fragmentManager.findFragmentById(layoutId);
        if (homeFragment != null) {
            fragmentManager.beginTransaction().remove(homeFragment).commit();
        }
        FragmentFactory fragmentFactory = fragmentManager.getFragmentFactory();
        homeFragment = fragmentFactory.instantiate(getClassLoader(), CommunityHomeFragment.class.getName());
        // The launch extras become the fragment's arguments; with no extras an empty bundle is
        // used so the back-button flag can still be set.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("KEY_IS_SHOW_IMG_BACK_BTN", true);
        homeFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(layoutId, homeFragment);
        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void loadData() {

    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    public void setContentPadding(View view, int left, int top, int right, int bottom) {
        // Null views and large screens are left without padding.
        if (view != null && !DisplayUtil.isLargeScreen(this)) {
            view.setPadding(left, top, right, bottom);
        }
    }

    @Override
    protected PageInfo createPageReporter() {
        return null;
    }

    @Override
    public void setContentPaddingBottom(View view) {
    }

    public void applyContentPadding(View contentView, int left, int top, int right, int bottom) {
        if (contentView != null) {
            DisplayUtil.isLargeScreen(this);
            RecyclerSpacingFactory.setViewPadding(contentView, left, top, right, bottom);
        }
    }
}
