package com.huawei.mycenter.community.util;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.community.CircleSquareItemInfo;
import com.huawei.mycenter.networkapikit.bean.community.DetailInfo;
import com.huawei.mycenter.networkapikit.bean.community.PostInfo;
import com.huawei.mycenter.util.JsonUtil;

/**
 * Reads a circle square item: its post, and its detail (a JSON DetailInfo) with the picture, the
 * link, the video and the picture's width to height ratio.
 */
public final class CircleDetailParser {
    private CircleDetailParser() {
    }

    public static PostInfo getPostInfo(CircleSquareItemInfo item) {
        return item != null ? item.getPostInfo() : null;
    }

    public static String getLinkUrl(CircleSquareItemInfo item) {
        DetailInfo detail = item != null ? parse(item.getDetailInfo()) : null;
        return detail != null ? detail.getLinkUrl() : null;
    }

    public static String getImageUrl(String detailInfo) {
        DetailInfo detail = parse(detailInfo);
        return detail != null ? detail.getImgUrl() : null;
    }

    public static String parseVideoUrl(String detailInfo) {
        DetailInfo detail = parse(detailInfo);
        return detail != null ? detail.getVideoUrl() : null;
    }

    /**
     * The ratio, or 0 where the detail has none or it is no number.
     */
    public static float parseViewSize(String detailInfo) {
        DetailInfo detail = parse(detailInfo);
        if (detail == null || TextUtils.isEmpty(detail.getIconRatio())) {
            return 0f;
        }
        try {
            return Float.parseFloat(detail.getIconRatio());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static DetailInfo parse(String detailInfo) {
        return TextUtils.isEmpty(detailInfo) ? null : JsonUtil.parseObjectAs(detailInfo, DetailInfo.class);
    }
}
