/*
 * Toggles following the circle, or sends a guest to login.
 */
package com.huawei.mycenter.community.fragment.click;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.community.fragment.BaseCircleFragment;


public class CircleFollowClick<C extends BaseCircleFragment> extends CircleClick<C> {
    @Override
    public void process(@NonNull View view) {
        // Reported before the guest check, so guest clicks are counted too.
        clickEventBi("CLICK_CIRCLE_FOLLOW");
        if (AccountService.getInstance().isGuestMode()) {
            AccountUtils.startLoginFlow(null);
        } else {
            getViewModel().changeFollowState();
        }
    }
}
