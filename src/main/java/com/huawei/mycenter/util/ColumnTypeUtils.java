package com.huawei.mycenter.util;

import android.text.TextUtils;

import com.huawei.mycenter.networkapikit.bean.response.HomePageCfgResponse;

/**
 * The kind of a home column entry, read from its related type: 0 a post, 1 a campaign, of which
 * campaign type 4 is an article (news). A campaign with a picture is an image card, one with a
 * content link a video card; an entry with neither is a text card.
 */
public final class ColumnTypeUtils {
    private ColumnTypeUtils() {
    }

    public static boolean isPost(HomePageCfgResponse.ColumItemInfo info) {
        return info.getRelatedType() == 0;
    }

    public static boolean isArticle(HomePageCfgResponse.ColumItemInfo info) {
        return info.getRelatedType() == 1 && info.getCampaignType() == 4;
    }

    public static boolean isImage(HomePageCfgResponse.ColumItemInfo info) {
        return info.getRelatedType() == 1 && !isArticle(info) && !TextUtils.isEmpty(info.getPicUrl());
    }

    public static boolean isVideo(HomePageCfgResponse.ColumItemInfo info) {
        return info.getRelatedType() == 1 && !isArticle(info) && !TextUtils.isEmpty(info.getContentUrl());
    }

    public static boolean isText(HomePageCfgResponse.ColumItemInfo info) {
        return info.getRelatedType() == 1 && !isArticle(info) && TextUtils.isEmpty(info.getPicUrl())
                && TextUtils.isEmpty(info.getContentUrl());
    }

    /**
     * Posts, and entries whose comments are allowed ("1"), have comment counts to show.
     */
    public static boolean isCommentable(HomePageCfgResponse.ColumItemInfo info) {
        return isPost(info) || "1".equals(info.getCommentAllowed());
    }
}
