/*
 * Starts posting in a circle. It first drops rapid repeat clicks, sends guests to login and blocks
 * users whose credit is low. It then opens the publish page if the mobile_verify preference is
 * set, and otherwise shows the bind-mobile dialog. Both of those last two paths report the same
 * analytics event.
 */
package com.huawei.mycenter.community.fragment.click;

import unnamed.AccountUtils;

import unnamed.AccountService;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.community.fragment.BaseCircleFragment;
import com.huawei.mycenter.community.util.PublishPermissionStore;
import com.huawei.mycenter.community.view.BindMobileDialog;

import unnamed.MyCenterLog;
import unnamed.CommonPreferences;

public class CirclePublishClick<C extends BaseCircleFragment> extends CircleClick<C> {
    private static final String TAG = "CirclePublishClick";

    @Override
    public void process(@NonNull View view) {
        if (ViewClickUtil.isRapidClick()) {
            // ignore rapid repeated clicks
            return;
        }
        if (AccountService.getInstance().isGuestMode()) {
            AccountUtils.startLoginFlow(null);
            return;
        }
        // Returns without a toast or analytics event.
        if (PublishPermissionStore.isCreditLow()) {
            MyCenterLog.info(TAG, "user credit store low, no permission publish post");
            return;
        }

        FragmentActivity activity = getContext().getActivity();

        // The preference defaults to true, so a missing value goes straight to publishing.
        if (CommonPreferences.getInstance().getBoolean("mobile_verify", true)) {
            MyCenterLog.info(TAG, "click add post, jump to publish");
            addPost(activity);
        } else {
            MyCenterLog.info(TAG, "click add post, show bind dialog");
            BindMobileDialog.show(activity, getContext().getChildFragmentManager(),
                    "CirclePublishClick");
        }
        clickEventBi("CLICK_POST_PUBLISH_BUTTON");
    }

    @Override
    protected String getPageName() {
        // Uses the host's current page name, both for analytics and for the "from" field of the
        // publish bundle.
        return getContext().getCurrentPageName();
    }

    private void addPost(Activity activity) {
        // A missing circle profile stops the jump, but process still reports the click.
        if (getCircleProfile() == null) {
            MyCenterLog.error(TAG, "addPost(), mCircleProfile is null");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("scene", "CircleActivity");
        bundle.putString("from", getPageName());
        bundle.putParcelable("circleInfo", getCircleProfile());
        InternalJump.startUriRouter(activity, "/mcjump/community/publishpost", bundle, 260);
    }
}
