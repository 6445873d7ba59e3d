/*
 * Switches the circle container to the recommend fragment.
 */
package com.huawei.mycenter.community.fragment.click;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.community.fragment.CircleRecommendFragment;
import com.huawei.mycenter.community.fragment.CircleSquareFragment;

public class CircleRecommendClick extends CircleFragmentSwitchClick {
    @Override
    public void process(@NonNull View view) {
        // One transaction hides the square fragment and shows the recommend fragment, so both
        // changes take effect together.
        FragmentTransaction transaction = getContext().getChildFragmentManager().beginTransaction();
        Fragment squareFragment = requireSquareFragment();
        hideTransaction(squareFragment, transaction);
        // Pauses video playback in the square fragment as it is hidden.
        if (squareFragment instanceof CircleSquareFragment) {
            ((CircleSquareFragment) squareFragment).pauseVideo();
        }

        Fragment recommendFragment = requireRecommendFragment();
        showTransaction(recommendFragment, transaction,
                CircleRecommendFragment.FRAGMENT_TAG);

        // Runs the transaction at once and does not throw if state has already been saved; the
        // sub-tab layout is shown after that.
        transaction.commitNowAllowingStateLoss();
        getContext().showSubTabLayout();
    }
}
