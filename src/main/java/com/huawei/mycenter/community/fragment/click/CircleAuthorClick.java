/*
 * Opens an author's personal page from the circle detail, after checking the account, the clicked
 * view's tag and the circle owner's viewing permission. The checks run in order, each ending the
 * click early. The click is reported to analytics only after the account check passes, and before
 * the tag and permission checks.
 */
package com.huawei.mycenter.community.fragment.click;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.mycenter.common.util.InternalJump;
import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.commonkit.R;
import com.huawei.mycenter.community.fragment.BaseCircleFragment;

import unnamed.MyCenterLog;

public class CircleAuthorClick<C extends BaseCircleFragment> extends CircleClick<C> {
    private static final String TAG = "CircleAuthorClick";

    private void jumpToCommunityPersonalActivity(View view) {
        FragmentActivity activity = getContext().getActivity();
        if (activity == null) {
            return;
        }
        // A disabled account gets a toast and no analytics event.
        if (isAccountDisabled()) {
            MyCenterLog.info(TAG, "jumpToCommunityPersonalActivity account disabled.");
            ToastUtils.showToastById(R.string.mc_community_account_disabled);
            return;
        }
        clickEventBi("CLICK_CIRCLE_DETAIL_AUTHOR_HEAD");
        // The instanceof test also rejects a missing tag; the Bundle stored under this id becomes
        // the router arguments.
        if (view.getTag(com.huawei.mycenter.community.R.id.ac_circle_detail_author) == null ||
                !(view.getTag(com.huawei.mycenter.community.R.id.ac_circle_detail_author) instanceof Bundle)) {
            return;
        }
        // Only an owner whose isAllowView is "1" lets the page open; a missing owner shows the
        // permission toast.
        if (getCircleOwner() != null && "1".equals(getCircleOwner().getIsAllowView())) {
            InternalJump.startUriRouter(activity, "/community/personal",
                    (Bundle) view.getTag(com.huawei.mycenter.community.R.id.ac_circle_detail_author), -1);
        } else {
            ToastUtils.showToastById(R.string.mc_homepage_permission_explain);
            MyCenterLog.error(TAG, "goPersonalHome not Allowed to be Viewde");
        }
    }

    @Override
    public void process(@NonNull View view) {
        jumpToCommunityPersonalActivity(view);
    }
}
