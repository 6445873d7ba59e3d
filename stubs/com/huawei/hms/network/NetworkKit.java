// Stand-in for the HMS network kit's entry point: there is no kit service to start, so init
// reports success and the options are kept for whoever reads them.
package com.huawei.hms.network;

import android.content.Context;

public class NetworkKit {
    private static final NetworkKit INSTANCE = new NetworkKit();

    private volatile String options = "";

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

    public abstract static class Callback {
        public abstract void onResult(boolean success);
    }
}
