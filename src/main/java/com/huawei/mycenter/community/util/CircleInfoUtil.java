package com.huawei.mycenter.community.util;

import com.huawei.mycenter.networkapikit.bean.community.Circle;
import com.huawei.mycenter.networkapikit.bean.community.CircleProfile;

/**
 * Null-safe reads of a circle's id and name.
 */
public final class CircleInfoUtil {
    private CircleInfoUtil() {
    }

    public static String getCircleId(CircleProfile profile) {
        return profile != null ? profile.getCircleId() : null;
    }

    public static String getCircleId(Circle circle) {
        return circle != null ? getCircleId(circle.getProfile()) : null;
    }

    public static String getCircleName(CircleProfile profile) {
        return profile != null ? profile.getName() : null;
    }
}
