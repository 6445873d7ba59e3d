package com.huawei.mycenter.community.util;

import android.content.Context;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.common.util.ViewClickUtil;
import com.huawei.mycenter.util.NetworkUtils;

import unnamed.Logger3;

/**
 * Checks that a tap on a community page may go on: a tap right after another is dropped, and
 * without a network the user is told so.
 */
public final class CommunityUtils {
    private CommunityUtils() {
    }

    /**
     * @return true when the tap must stop here
     */
    public static boolean shouldIntercept(String tag, Context context) {
        if (ViewClickUtil.isRapidClick()) {
            Logger3.warn(tag, "click ignored: too fast");
            return true;
        }
        if (NetworkUtils.isNetworkUnavailable()) {
            int offset = (int) (context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp56)
                    + context.getResources().getDimension(com.huawei.mycenter.commonkit.R.dimen.dp64));
            ToastUtils.showToastWithOffset(com.huawei.mycenter.commonkit.R.string.mc_no_network_error, offset);
            return true;
        }
        return false;
    }

    public static boolean isClickBlocked(String tag, Context context) {
        return shouldIntercept(tag, context);
    }
}
