// Stand-in for the older HMS REST client's request as sent: once answered, the HTTP version of the
// answer.
package com.huawei.hms.framework.network.restclient.hwhttp;

public class Request {
    private final RequestFinishedInfo finishedInfo;

    public Request(String protocol) {
        this.finishedInfo = new RequestFinishedInfo(new Metrics(protocol));
    }

    public RequestFinishedInfo getRequestFinishedInfo() {
        return finishedInfo;
    }

    public static class RequestFinishedInfo {
        private final Metrics metrics;

        RequestFinishedInfo(Metrics metrics) {
            this.metrics = metrics;
        }

        public Metrics getMetrics() {
            return metrics;
        }
    }

    public static class Metrics {
        private final String protocol;

        Metrics(String protocol) {
            this.protocol = protocol;
        }

        public String getProtocol() {
            return protocol;
        }
    }
}
