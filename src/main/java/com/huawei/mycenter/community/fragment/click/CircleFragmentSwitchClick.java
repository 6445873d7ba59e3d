/*
 * Helpers for switching the circle container between the square and recommend child fragments.
 * Each require method reuses the fragment found by tag in the child fragment manager, or builds a
 * new one that is not yet attached. showTransaction adds a fragment that is not attached and shows
 * one that is, so a subclass can hide one fragment and show the other in a single transaction.
 */
package com.huawei.mycenter.community.fragment.click;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.community.R;
import com.huawei.mycenter.community.fragment.CircleRecommendFragment;
import com.huawei.mycenter.community.fragment.CircleSquareFragment;
import com.huawei.mycenter.community.fragment.CustomCircleFragment;

abstract class CircleFragmentSwitchClick extends CircleClick<CustomCircleFragment> {
    @NonNull
    protected Fragment requireSquareFragment() {
        Fragment fragment = getContext().getChildFragmentManager()
                .findFragmentByTag(CircleSquareFragment.FRAGMENT_TAG);
        if (fragment == null) {
            // A new square fragment gets the circle id and the fragment's custom text color; the
            // recommend fragment takes no arguments.
            fragment = CircleSquareFragment.newInstance(getCircleId(),
                    getContext().getCustomTextColor());
        }
        return fragment;
    }

    @NonNull
    protected Fragment requireRecommendFragment() {
        Fragment fragment = getContext().getChildFragmentManager()
                .findFragmentByTag(CircleRecommendFragment.FRAGMENT_TAG);
        if (fragment == null) {
            fragment = CircleRecommendFragment.newInstance();
        }
        return fragment;
    }

    protected void hideTransaction(@NonNull Fragment fragment,
                                   @NonNull FragmentTransaction transaction) {
        transaction.hide(fragment);
    }

    protected void showTransaction(@NonNull Fragment fragment,
                                   @NonNull FragmentTransaction transaction,
                                   @Nullable String tag) {
        // The tag passed here must be the one the require methods search for, or later clicks will
        // not find the fragment and will build another.
        if (!fragment.isAdded()) {
            transaction.add(R.id.circle_fragment_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
    }

    @Override
    public abstract void process(@NonNull View view);
}
