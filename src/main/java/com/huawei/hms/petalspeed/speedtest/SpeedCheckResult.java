package com.huawei.hms.petalspeed.speedtest;

/**
 * What the speed evaluator makes of the samples so far: whether the speed is limited, so the
 * test may end early. NONE is the answer when no evaluator runs.
 */
public final class SpeedCheckResult {
    public static final SpeedCheckResult NONE = new SpeedCheckResult(false);

    private final boolean limited;

    public SpeedCheckResult(boolean limited) {
        this.limited = limited;
    }

    public boolean isLimited() {
        return limited;
    }
}
