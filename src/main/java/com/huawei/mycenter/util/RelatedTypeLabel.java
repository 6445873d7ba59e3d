/*
 * Picks a fixed Chinese display label for a recommended column item from its related type. Within
 * related type 1, campaign type 4 selects a different label.
 */
package com.huawei.mycenter.util;

import com.huawei.mycenter.networkapikit.bean.response.HomePageRecResponse;

public class RelatedTypeLabel {
    public static String getRelatedTypeLabel(HomePageRecResponse.ColumItemInfo columItemInfo) {
        // Related types other than 1, 7, 20 and 25 keep this default label.
        String typeName = "跳转";

        switch (columItemInfo.getRelatedType()) {
            case 1:
                if (columItemInfo.getCampaignType() == 4) {
                    typeName = "资讯";
                } else {
                    typeName = "活动";
                }
                break;
            case 7:
                typeName = "任务";
                break;
            case 20:
                typeName = "话题";
                break;
            case 25:
                typeName = "福利";
                break;
            default:
                break;
        }

        return typeName;
    }
}
