package com.huawei.hms.ads.nativead;

/*
 * Stand-in for the HMS Core SDK (NativeView), which no registry serves: only the members that this app calls.
 */

public class NativeView {
    private boolean isCustomDislikeThisAdEnabled;
    private int choiceViewPosition;
    private Object onNativeAdClickListener;

    public void register(com.huawei.openalliance.ad.inter.data.INativeAd p0) {
    }

    public void setIsCustomDislikeThisAdEnabled(boolean p0) {
        this.isCustomDislikeThisAdEnabled = p0;
    }

    public void setChoiceViewPosition(int p0) {
        this.choiceViewPosition = p0;
    }

    public Object setOnNativeAdClickListener(Object p0) {
        this.onNativeAdClickListener = p0;
        return null;
    }
}
