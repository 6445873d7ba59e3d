package com.huawei.mycenter.community.fragment.click;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.mycenter.community.fragment.BaseCircleFragment;

import unnamed.AccountManager;
import unnamed.LoginHelper;

public class CircleUnFollowClick<C extends BaseCircleFragment> extends CircleClick<C> {

    @Override
    public void process(@NonNull View v) {
        // Guests are sent to login instead; nothing is cancelled and no event is reported.
        if (AccountManager.getInstance().isGuestMode()) {
            // 如果未登录，直接登录
            LoginHelper.startLogin(null);
            return;
        }
        getViewModel().cancelFollow();
        clickEventBi("CLICK_FOLLOW_CANCEL");
    }
}
