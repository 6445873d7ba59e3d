/*
 * Adds, replaces and toggles fragments in the activity's support FragmentManager, always
 * committing with commitAllowingStateLoss. The add methods place fragments, optionally hidden, and
 * switchFragment then shows one while hiding the one shown before. currentFragment and
 * currentIndex record the last switch and decide what to hide and which way to animate.
 */
package com.huawei.mycenter.commonkit.base.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.commonkit.R;

public abstract class BaseFragmentActivity extends BaseActivity {
    /**
     * Null until the first switch; only switchFragmentAnimated writes these two fields.
     */
    private Fragment currentFragment;
    private int currentIndex = -1;

    protected void addFragment(int layout, Fragment fragment) {
        addFragmentWithHideOption(layout, fragment, false);
    }

    protected void addFragmentWithHideOption(int layout, Fragment fragment, boolean isHide) {
        // Null fragments and fragments already added are skipped, so repeated calls add no
        // duplicate; the class-name tag means two instances of one class share a tag.
        if (fragment != null && !fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(layout, fragment, fragment.getClass().getName());
            if (isHide) {
                // Hiding in the same transaction keeps the fragment out of view until a later
                // switch shows it.
                transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    protected void addTaggedFragment(int layout, String tag, Fragment fragment) {
        addTaggedFragmentWithHideOption(layout, tag, fragment, false);
    }

    protected void addTaggedFragmentWithHideOption(int layout, String tag, Fragment fragment, boolean isHide) {
        if (fragment != null && !fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(layout, fragment, tag);
            if (isHide) {
                transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Puts fragment in place of whatever the container holds, tagged with its class name.
     */
    protected void replaceFragment(int layout, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
            .replace(layout, fragment, fragment.getClass().getName())
            .commitAllowingStateLoss();
    }

    protected void switchFragment(Fragment fragment, int index) {
        switchFragmentAnimated(fragment, index, false);
    }

    protected void switchFragmentAnimated(Fragment fragment, int index, boolean isAnimator) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // There is no animation on the first switch (currentIndex is still -1) or when switching
        // to the fragment already shown. A higher index slides in from the right; e.g. going from
        // index 2 to 0, the new fragment enters from the left and the old one exits to the right.
        if (isAnimator && currentIndex != -1 && currentFragment != fragment) {
            int enter = R.anim.in_from_right;
            int exit = R.anim.out_to_left;
            if (currentIndex > index) {
                enter = R.anim.in_from_left;
                exit = R.anim.out_to_right;
            }
            transaction.setCustomAnimations(enter, exit);
        }
        if (fragment != null) {
            transaction.show(fragment);
        }
        // A null fragment only hides the current one and leaves currentFragment null.
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        }
        transaction.commitAllowingStateLoss();
        // The fields follow the request right after commit, even though the transaction itself
        // runs later.
        currentIndex = index;
        currentFragment = fragment;
    }
}
