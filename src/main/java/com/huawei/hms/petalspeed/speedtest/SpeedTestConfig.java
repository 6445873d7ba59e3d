package com.huawei.hms.petalspeed.speedtest;

/**
 * Settings of one speed test: whether the estimator may end the load early, and at what rate it
 * is rolled out. Without the estimator each load takes a fixed number of 50 ms samples.
 */
public class SpeedTestConfig {
    /** Samples per load without the estimator: 200 x 50 ms, about 10 s. */
    public static final int DEFAULT_SAMPLE_COUNT = 200;

    /** Diagnose code of a config that needs no diagnosis. */
    public static final int DIAGNOSE_OK = 200;

    private final boolean useAI;

    private final int probability;

    SpeedTestConfig(Builder builder) {
        this.useAI = builder.useAI;
        this.probability = builder.probability;
    }

    public boolean isUseAI() {
        return useAI;
    }

    public int getProbability() {
        return probability;
    }

    public int getSampleCount(boolean isDownload) {
        return DEFAULT_SAMPLE_COUNT;
    }

    public int getDiagnoseCode(boolean isDownload) {
        return DIAGNOSE_OK;
    }

    public static class Builder {
        private boolean useAI;

        private int probability;

        public Builder useAI(boolean useAI) {
            this.useAI = useAI;
            return this;
        }

        public Builder probability(int probability) {
            this.probability = probability;
            return this;
        }

        public SpeedTestConfig build() {
            return new SpeedTestConfig(this);
        }
    }
}
