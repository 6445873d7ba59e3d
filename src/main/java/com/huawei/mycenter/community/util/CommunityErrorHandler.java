package com.huawei.mycenter.community.util;

import com.huawei.mycenter.common.util.ToastUtils;
import com.huawei.mycenter.community.R;

/**
 * A failed comment publish, by the server's code: "18003" the user is banned from posting, "1037"
 * a phone number must be bound first (bindMobile asks for it), anything else failed.
 */
public final class CommunityErrorHandler {
    private CommunityErrorHandler() {
    }

    public static void handleErrorCode(String code, Runnable bindMobile) {
        if ("18003".equals(code)) {
            ToastUtils.showLong(R.string.mc_my_community_published_banned);
        } else if ("1037".equals(code)) {
            bindMobile.run();
        } else {
            ToastUtils.showLong(R.string.mc_my_community_published_fail);
        }
    }
}
