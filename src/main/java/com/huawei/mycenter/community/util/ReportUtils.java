package com.huawei.mycenter.community.util;

import android.widget.TextView;

import com.huawei.mycenter.analyticskit.manager.AnalyticsReporter;
import com.huawei.mycenter.common.util.ResourceUtil;
import com.huawei.mycenter.community.R;
import com.huawei.mycenter.networkapikit.bean.community.UserInfo;

/**
 * The creator list's helpers: a click on a user reported with the user and row, and the user's follower count.
 */
public final class ReportUtils {
    private ReportUtils() {
    }

    public static void report(String eventId, UserInfo userInfo, int position, String pageName) {
        AnalyticsReporter.reportClick(eventId, "USER", userInfo.getUserID(), userInfo.getNickName(), pageName,
                null, null, null, null, null, null, null, position);
    }

    /** The huge-font row has the same text; its layout gives it the room. */
    public static void setFollowCount(TextView view, UserInfo userInfo, boolean isHugeFont) {
        int followers = userInfo.getFollowersCount();
        view.setText(ResourceUtil.getQuantityString(R.plurals.mc_community_fans_count, followers));
    }
}
