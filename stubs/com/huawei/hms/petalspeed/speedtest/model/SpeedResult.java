package com.huawei.hms.petalspeed.speedtest.model;

/*
 * Stand-in for the speed-test SDK (SpeedResult), which no registry serves: the outcome of one test, its
 * ping and its two loads.
 */

public class SpeedResult {
    private boolean status;
    private PingResult pingResult;
    private LoadSpeedResult downloadSpeedResult;
    private LoadSpeedResult uploadSpeedResult;

    public SpeedResult(boolean status, PingResult pingResult, LoadSpeedResult downloadSpeedResult,
        LoadSpeedResult uploadSpeedResult) {
        this.status = status;
        this.pingResult = pingResult;
        this.downloadSpeedResult = downloadSpeedResult;
        this.uploadSpeedResult = uploadSpeedResult;
    }

    public boolean getStatus() {
        return status;
    }

    public PingResult getPingResult() {
        return pingResult;
    }

    public LoadSpeedResult getDownloadSpeedResult() {
        return downloadSpeedResult;
    }

    public LoadSpeedResult getUploadSpeedResult() {
        return uploadSpeedResult;
    }

    /** One load: its average speed in Mbit/s and the bytes moved. */
    public static class LoadSpeedResult {
        private final double avgSpeed;
        private final long allByte;

        public LoadSpeedResult(double avgSpeed, long allByte) {
            this.avgSpeed = avgSpeed;
            this.allByte = allByte;
        }

        public double getAvgSpeed() {
            return avgSpeed;
        }

        public long getAllByte() {
            return allByte;
        }
    }

    /** The ping: latency and jitter in ms, packet loss in percent. */
    public static class PingResult {
        private final long pingLatency;
        private final long jitterLatency;
        private final double pckLossPercent;

        public PingResult(long pingLatency, long jitterLatency, double pckLossPercent) {
            this.pingLatency = pingLatency;
            this.jitterLatency = jitterLatency;
            this.pckLossPercent = pckLossPercent;
        }

        public long getPingLatency() {
            return pingLatency;
        }

        public long getJitterLatency() {
            return jitterLatency;
        }

        public double getPckLossPercent() {
            return pckLossPercent;
        }
    }
}
