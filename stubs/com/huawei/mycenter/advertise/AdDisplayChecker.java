package com.huawei.mycenter.advertise;

import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ad service's display checks: this build shows no ads, so ads are always hidden
 * and an ad has no dislike reasons to offer.
 */
public final class AdDisplayChecker {
    private AdDisplayChecker() {
    }

    public static boolean shouldHideAds() {
        return true;
    }

    public static List<String> getDislikeReasons(INativeAd ad) {
        return Collections.emptyList();
    }
}
