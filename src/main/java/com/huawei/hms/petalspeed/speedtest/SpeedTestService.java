package com.huawei.hms.petalspeed.speedtest;

import com.huawei.hms.petalspeed.speedtest.listener.PingCallbackListener;
import com.huawei.hms.petalspeed.speedtest.listener.SpeedTestCallbackListener;
import com.huawei.hms.petalspeed.speedtest.model.SpeedResult;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * The speed-test engine: server lookup, then ping, download and upload against one server.
 */
public interface SpeedTestService {
    void setPingCallbackListener(PingCallbackListener listener);

    void setDownloadCallbackListener(SpeedTestCallbackListener listener);

    void setUploadCallBackListener(SpeedTestCallbackListener listener);

    /**
     * Executor that the listeners are called on.
     */
    void setCallbackExecutor(Executor executor);

    /**
     * Runs ping, download and upload against server; the future ends with the whole result.
     */
    Future<SpeedResult> startSpeedTest(SpeedTestServer server, SpeedTestConfig config);

    void suspendSpeedTest();

    ServerManager getServerManager();

    /**
     * Test servers, each lookup blocking for at most timeoutSeconds.
     */
    interface ServerManager {
        List<SpeedTestServer> getServer(int type, int timeoutSeconds) throws IOException;

        List<SpeedTestServer> getServer(String province, int type, int timeoutSeconds) throws IOException;

        SpeedTestServer getBestServer() throws IOException;
    }
}
