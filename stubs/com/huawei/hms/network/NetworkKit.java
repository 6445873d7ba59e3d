// Stand-in for the HMS network kit's entry point: there is no kit service to start, so init
// reports success; the options are kept, and the connection pool set here is shared by every
// HttpClient (stubs/) built afterwards.
package com.huawei.hms.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public class NetworkKit {
    private static final NetworkKit INSTANCE = new NetworkKit();

    private volatile String options = "";

    private volatile ConnectionPool connectionPool;

    public static NetworkKit getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, Callback callback) {
        if (callback != null) {
            callback.onResult(context != null);
        }
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void initConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        connectionPool = new ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
    }

    public ConnectionPool getConnectionPool() {
        return connectionPool;
    }

    public abstract static class Callback {
        public abstract void onResult(boolean success);
    }
}
