package com.huawei.mycenter.advertise;

import android.content.Context;

import com.huawei.mycenter.networkapikit.bean.AdRuleConfig;
import com.huawei.openalliance.ad.inter.data.INativeAd;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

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

    /**
     * Asks for the ads of the given placements; with no ad service, none is found.
     */
    public static void queryAds(Context context, List<AdRuleConfig.Rule> rules, Consumer<List<AdEntry>> callback) {
        callback.accept(Collections.emptyList());
    }
}
