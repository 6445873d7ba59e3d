package com.huawei.mycenter.community.fragment.click;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.community.fragment.BaseCircleFragment;

import unnamed.AccountManager;
import unnamed.LoginHelper;

public class CircleFollowClick<C extends BaseCircleFragment> extends CircleClick<C> {
    @Override
    public void process(@NonNull View view) {
        // Reported even for guests. Guests go to login instead of toggling follow.
        clickEventBi("CLICK_CIRCLE_FOLLOW");
        if (AccountManager.getInstance().isGuestMode()) {
            LoginHelper.login(null);
        } else {
            getViewModel().changeFollowState();
        }
    }
}
