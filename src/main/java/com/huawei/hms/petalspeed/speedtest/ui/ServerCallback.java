/*
 * Callback contract for server lookups: getBestServer and getServer receive results, and exception
 * receives the IOException with an ErrorCode value naming the request that failed.
 */
package com.huawei.hms.petalspeed.speedtest.ui;

import com.huawei.hms.petalspeed.speedtest.SpeedTestServer;

import java.io.IOException;
import java.util.List;

public interface ServerCallback {
    /**
     * Codes passed to {@link #exception(IOException, int)} telling which request failed.
     */
    class ErrorCode {
        public static final int ERROR_BEST_SERVER = 0;
        public static final int ERROR_SERVER_LIST = 1;
        public static final int ERROR_SERVER_LIST_BY_TYPE = 2;
    }

    void exception(IOException exception, int errorCode);

    void getBestServer(SpeedTestServer speedTestServer);

    void getServer(List<SpeedTestServer> list);
}
