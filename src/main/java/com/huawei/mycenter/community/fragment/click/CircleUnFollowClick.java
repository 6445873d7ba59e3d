/*
 * Cancels following of the current circle through the view model and reports a
 * "CLICK_FOLLOW_CANCEL" event. For a guest it starts the login flow instead and does nothing else.
 */
package com.huawei.mycenter.community.fragment.click;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.community.fragment.BaseCircleFragment;


public class CircleUnFollowClick<C extends BaseCircleFragment> extends CircleClick<C> {

    @Override
    public void process(@NonNull View v) {
        if (AccountService.getInstance().isGuestMode()) {
            // 如果未登录，直接登录
            AccountUtils.startLoginFlow(null);
            return;
        }
        getViewModel().cancelFollow();
        clickEventBi("CLICK_FOLLOW_CANCEL");
    }
}
