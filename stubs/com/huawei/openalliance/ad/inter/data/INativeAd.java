package com.huawei.openalliance.ad.inter.data;

/*
 * Stand-in for the ads SDK (INativeAd), which no registry serves: only the members that this app calls.
 */

public class INativeAd {
    private java.util.List adCloseKeyWords;
    private String uniqueId;
    private String title;
    private boolean expired;
    private boolean valid;
    private com.huawei.openalliance.ad.inter.data.INativeAd imageInfos;

    public static androidx.fragment.app.Fragment get(int p0) {
        return null;
    }

    public void onAdClose(android.app.Activity p0, Object p1) {
    }

    public java.util.List getAdCloseKeyWords() {
        return adCloseKeyWords;
    }

    public void onAdClose(android.app.Activity p0, java.util.List p1) {
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getTitle() {
        return title;
    }

    public com.huawei.openalliance.ad.inter.data.INativeAd getImageInfos() {
        return imageInfos;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isValid() {
        return valid;
    }
}
