package com.huawei.hianalytics.process;

/*
 * Stand-in for the analytics SDK's per-instance configuration, which no registry serves: the collect
 * URL and which device ids may be collected. This build sends no events to a server, so the settings
 * are only kept (see HiAnalyticsInstance).
 */
public final class HiAnalyticsConfig {
    private final String collectUrl;

    private HiAnalyticsConfig(Builder builder) {
        this.collectUrl = builder.collectUrl;
    }

    String getCollectUrl() {
        return collectUrl;
    }

    /** Builds the configuration. */
    public static final class Builder {
        private String collectUrl;
        private int autoReportThresholdSize;
        private boolean enableMccMnc;
        private boolean enableImei;
        private boolean enableSN;
        private boolean enableUUID;
        private boolean enableUDID;

        public Builder setCollectURL(String url) {
            this.collectUrl = url;
            return this;
        }

        public Builder setAutoReportThresholdSize(int size) {
            this.autoReportThresholdSize = size;
            return this;
        }

        public Builder setEnableMccMnc(boolean enable) {
            this.enableMccMnc = enable;
            return this;
        }

        public Builder setEnableImei(boolean enable) {
            this.enableImei = enable;
            return this;
        }

        public Builder setEnableSN(boolean enable) {
            this.enableSN = enable;
            return this;
        }

        public Builder setEnableUUID(boolean enable) {
            this.enableUUID = enable;
            return this;
        }

        public Builder setEnableUDID(boolean enable) {
            this.enableUDID = enable;
            return this;
        }

        public HiAnalyticsConfig build() {
            return new HiAnalyticsConfig(this);
        }
    }
}
