/*
 * Switches the CustomCircleFragment's child area to the square page. In one child-fragment
 * transaction it passes the recommend fragment to hideTransaction and the square fragment to
 * showTransaction under CircleSquareFragment.FRAGMENT_TAG, commits at once, then hides the sub tab
 * layout.
 */
package com.huawei.mycenter.community.fragment.click;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.mycenter.community.fragment.CircleSquareFragment;
import com.huawei.mycenter.community.fragment.CustomCircleFragment;

public class CircleSquareClick extends CircleFragmentSwitchClick {

    @Override
    public void process(@NonNull View v) {
        CustomCircleFragment fragment = (CustomCircleFragment) getContext();

        FragmentTransaction fragmentTransaction
                = fragment.getChildFragmentManager().beginTransaction();
        Fragment recommendFragment = requireRecommendFragment();
        hideTransaction(recommendFragment, fragmentTransaction);

        Fragment squareFragment = requireSquareFragment();
        // replayVideo runs only when the square fragment really is a CircleSquareFragment, and
        // before it is shown.
        if (squareFragment instanceof CircleSquareFragment) {
            ((CircleSquareFragment) squareFragment).replayVideo();
        }
        showTransaction(squareFragment, fragmentTransaction, CircleSquareFragment.FRAGMENT_TAG);
        // Committing now, with state loss allowed, applies the switch immediately, even after
        // state was saved.
        fragmentTransaction.commitNowAllowingStateLoss();
        ((CustomCircleFragment) getContext()).hideSubTabLayout();
    }
}
