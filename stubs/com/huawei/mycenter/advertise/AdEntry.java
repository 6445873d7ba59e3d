package com.huawei.mycenter.advertise;

import com.huawei.mycenter.networkapikit.bean.AdRuleConfig;
import com.huawei.openalliance.ad.inter.data.INativeAd;

/**
 * Stand-in for the ad service's entry: one native ad with the placement rule it was loaded for.
 * The stand-in service loads none (see AdDisplayChecker).
 */
public class AdEntry {
    private final INativeAd ad;

    private final AdRuleConfig.Rule rule;

    public AdEntry(INativeAd ad, AdRuleConfig.Rule rule) {
        this.ad = ad;
        this.rule = rule;
    }

    public INativeAd getAd() {
        return ad;
    }

    public AdRuleConfig.Rule getRule() {
        return rule;
    }
}
