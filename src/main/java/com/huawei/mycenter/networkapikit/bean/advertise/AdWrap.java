/*
 * Pairs one Rule from AdRuleConfig with a native ad object so the slot and its ad travel together.
 * The constructor stores both as given without null checks, and the setters let either be replaced
 * later.
 */
package com.huawei.mycenter.networkapikit.bean.advertise;

import com.huawei.mycenter.networkapikit.bean.AdRuleConfig;
import com.huawei.openalliance.ad.inter.data.INativeAd;

/**
 * 广告展位
 */
public class AdWrap {

    private AdRuleConfig.Rule rule;
    private INativeAd nativeAd;

    public AdWrap(AdRuleConfig.Rule rule, INativeAd nativeAd) {
        this.rule = rule;
        this.nativeAd = nativeAd;
    }

    public INativeAd getNativeAd() {
        return nativeAd;
    }

    public AdRuleConfig.Rule getRule() {
        return rule;
    }

    public void setNativeAd(INativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setRule(AdRuleConfig.Rule rule) {
        this.rule = rule;
    }
}
